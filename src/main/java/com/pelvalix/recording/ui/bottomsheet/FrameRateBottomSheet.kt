/*
 * Shows a bottom sheet of frame-rate choices, a cancel button plus six text views, and sends every
 * tap to one ClickDispatcher. onCreateView inflates the layout, finds each child in order and
 * throws naming the first missing id. onViewCreated expands the sheet and attaches the shared
 * dispatcher to all seven views. onDestroy clears the binding, so the binding is only usable
 * between onCreateView and onDestroy.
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import app.click.ClickDispatcher
import viewbinding.ButtonTextBinding
import views.ViewFinder

class FrameRateBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and set back to null in onDestroy.
     */
    private var binding: ButtonTextBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.frame_rate_bottom_sheet, container, false)
        // Id of the required child being looked up, reported if it is missing
        var missingId = R.id.btnCancel
        val button = ViewFinder.findChildById(R.id.btnCancel, view) as Button?
        if (button != null) {
            missingId = R.id.fps24
            val fps24 = ViewFinder.findChildById(R.id.fps24, view) as TextView?
            if (fps24 != null) {
                missingId = R.id.fps25
                val fps25 = ViewFinder.findChildById(R.id.fps25, view) as TextView?
                if (fps25 != null) {
                    missingId = R.id.fps30
                    val fps30 = ViewFinder.findChildById(R.id.fps30, view) as TextView?
                    if (fps30 != null) {
                        missingId = R.id.fps48
                        val fps48 = ViewFinder.findChildById(R.id.fps48, view) as TextView?
                        if (fps48 != null) {
                            missingId = R.id.fps50
                            val fps50 = ViewFinder.findChildById(R.id.fps50, view) as TextView?
                            if (fps50 != null) {
                                missingId = R.id.fps60
                                val fps60 = ViewFinder.findChildById(R.id.fps60, view) as TextView?
                                if (fps60 != null) {
                                    // Builds the binding, stores it and returns its root in one
                                    // expression. The root must be a LinearLayout or the cast
                                    // throws.
                                    return ButtonTextBinding(
                                        view as LinearLayout, button, fps24, fps25, fps30,
                                        fps48, fps50, fps60, 0
                                    ).also { binding = it }.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if fps24 is found but fps25 is
        // not, missingId is R.id.fps25 and the message names it.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references held by the binding once the fragment is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
        // Forces the sheet fully open; throws if the dialog or its bottom-sheet container is
        // absent.
        BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED

        // One dispatcher built with 8 serves all seven views, the cancel button included.
        val onClickListener = ClickDispatcher(this, 8)

        // onCreateView either assigns binding or throws, and onDestroy has not run yet, so the !!
        // holds here.
        binding!!.let { b ->
            b.titleView.setOnClickListener(onClickListener)
            b.subtitleView.setOnClickListener(onClickListener)
            b.firstLabel.setOnClickListener(onClickListener)
            b.secondLabel.setOnClickListener(onClickListener)
            b.thirdLabel.setOnClickListener(onClickListener)
            b.fourthLabel.setOnClickListener(onClickListener)
            b.button.setOnClickListener(onClickListener)
        }
    }
}
