/*
 * Shows a bottom sheet of video resolutions from 240p to 1080p, plus a cancel button. onCreateView
 * looks up the six views and wraps them in a MainBinding. onViewCreated expands the sheet and
 * gives each of those six views the same ClickDispatcher, which is built with this fragment and
 * the code 10 and handles what a tap does.
 */
package com.pelvalix.recording.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.click.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import layouts.MainBinding
import views.ViewFinder as ViewLookup

class ResolutionBottomSheet : BottomSheetDialogFragment() {
    /**
     * Holds the hand-built binding from onCreateView. The binding getter below throws
     * NullPointerException if it is read while this is null, before onCreateView or after
     * onDestroy.
     */
    var _binding: MainBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.display_resolution_bottom_sheet, container, false)
        val i: Int
        // Same lookup chain as a generated binding. The first missing view's id goes to i and is
        // named in the thrown NullPointerException. The root must be a LinearLayout for the cast
        // below.
        val btnCancel = ViewLookup.findChildViewById(R.id.btnCancel, view) as Button?
        if (btnCancel != null) {
            val p1080 = ViewLookup.findChildViewById(R.id.p1080, view) as LinearLayout?
            if (p1080 != null) {
                val p240 = ViewLookup.findChildViewById(R.id.p240, view) as TextView?
                if (p240 != null) {
                    val p360 = ViewLookup.findChildViewById(R.id.p360, view) as TextView?
                    if (p360 != null) {
                        val p480 = ViewLookup.findChildViewById(R.id.p480, view) as TextView?
                        if (p480 != null) {
                            val p720 = ViewLookup.findChildViewById(R.id.p720, view) as TextView?
                            if (p720 != null) {
                                _binding = MainBinding(
                                    view as LinearLayout,
                                    btnCancel,
                                    p1080,
                                    p240,
                                    p360,
                                    p480,
                                    p720,
                                    1
                                )
                                return _binding!!.root
                            } else {
                                i = R.id.p720
                            }
                        } else {
                            i = R.id.p480
                        }
                    } else {
                        i = R.id.p360
                    }
                } else {
                    i = R.id.p240
                }
            } else {
                i = R.id.p1080
            }
        } else {
            i = R.id.btnCancel
        }
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Drops the binding reference only when the fragment itself is destroyed, which comes after
     * its view has already been destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        const val TAG_NONE = 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var bottomSheetObj = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        var bottomSheetdialog = bottomSheetObj as? FrameLayout

        // Forces STATE_EXPANDED. The !! throws if the dialog has no design_bottom_sheet
        // FrameLayout.
        BottomSheetBehavior.from(bottomSheetdialog!!).state = BottomSheetBehavior.STATE_EXPANDED

        // A single ClickDispatcher instance, built with this fragment and the code 10, is shared
        // by all six views.
        var clickListener = ClickDispatcher(this, 10)
        binding.p240.setOnClickListener(clickListener)
        binding.p360.setOnClickListener(clickListener)
        binding.p480.setOnClickListener(clickListener)
        binding.p720.setOnClickListener(clickListener)
        binding.p1080.setOnClickListener(clickListener)
        binding.btnCancel.setOnClickListener(clickListener)

    }


}
