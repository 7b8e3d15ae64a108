/*
 * Shows a bottom sheet of saved-file filter choices, highlights the active one and routes taps to
 * FilterSheetClickListener. onCreateView inflates the layout and looks up the cancel button and
 * six text views in a fixed order, throwing with the first missing id. onViewCreated colors the
 * label that matches filterType blue and expands the sheet. It then attaches one shared listener
 * built with 0 to all six labels and a separate listener built with 1 to the cancel button. On
 * destroy, the sheet sets the filterSheetShown flag reached through fragment.fragment back to
 * false.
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
import com.pelvalix.recording.ui.fragment.SelectAllFilterListener
import sheet.FilterSheetClickListener
import viewbinding.ButtonTextBinding
import views.ViewFinder

class FilterBottomSheet(
    private val filterType: Int,
    @JvmField val fragment: SelectAllFilterListener,
) : BottomSheetDialogFragment() {

    companion object {
        /**
         * Color passed to setTextColor when context is null, so each call still receives a value.
         */
        private const val DEFAULT_VALUE = 0
    }

    @JvmField var binding: ButtonTextBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.saved_file_filter_bottom_sheet_dialog, container, false)
        // Id of the required child being looked up, reported if it is missing
        var missingId = R.id.btnCancel
        val button = ViewFinder.findChildById(R.id.btnCancel, view) as Button?
        if (button != null) {
            missingId = R.id.tvAll
            val all = ViewFinder.findChildById(R.id.tvAll, view) as TextView?
            if (all != null) {
                missingId = R.id.tvCommentary
                val commentary = ViewFinder.findChildById(R.id.tvCommentary, view) as TextView?
                if (commentary != null) {
                    missingId = R.id.tvFaceCam
                    val faceCam = ViewFinder.findChildById(R.id.tvFaceCam, view) as TextView?
                    if (faceCam != null) {
                        missingId = R.id.tvScreenRecorder
                        val screenRecorder = ViewFinder.findChildById(R.id.tvScreenRecorder, view) as TextView?
                        if (screenRecorder != null) {
                            missingId = R.id.tvTeleprompter
                            val teleprompter = ViewFinder.findChildById(R.id.tvTeleprompter, view) as TextView?
                            if (teleprompter != null) {
                                missingId = R.id.tvVoiceChanger
                                val voiceChanger = ViewFinder.findChildById(R.id.tvVoiceChanger, view) as TextView?
                                if (voiceChanger != null) {
                                    // Builds the binding, stores it and returns its root in one
                                    // expression. The root must be a LinearLayout or the cast
                                    // throws.
                                    return ButtonTextBinding(
                                        view as LinearLayout, button, all, commentary, faceCam,
                                        screenRecorder, teleprompter, voiceChanger, 1
                                    ).also { binding = it }.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the child that was being
        // looked up, the first one missing in the order above.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy of this sheet, so the flag goes false however the sheet was
        // closed.
        fragment.fragment.filterSheetShown = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only filterType 0, 1 and 4 recolor labels. 0 marks titleView blue, 1 marks secondLabel
        // and 4 marks fourthLabel, with the other two set black each time. Any other value keeps
        // the layout's colors.
        when (filterType) {
            0 -> {
                // onCreateView either assigns binding or throws, so the !! holds here.
                binding!!.titleView.setTextColor(
                    context?.getColor(
                        R.color.blue
                    ) ?: DEFAULT_VALUE
                )
                binding!!.secondLabel.setTextColor(
                    context?.getColor(
                        R.color.black
                    ) ?: DEFAULT_VALUE
                )
                binding!!.fourthLabel.setTextColor(
                    context?.getColor(
                        R.color.black
                    ) ?: DEFAULT_VALUE
                )
            }

            1 -> {
                binding!!.titleView.setTextColor(
                    context?.getColor(
                        R.color.black
                    ) ?: DEFAULT_VALUE
                )
                binding!!.secondLabel.setTextColor(
                    context?.getColor(
                        R.color.blue
                    ) ?: DEFAULT_VALUE
                )
                binding!!.fourthLabel.setTextColor(
                    context?.getColor(
                        R.color.black
                    ) ?: DEFAULT_VALUE
                )
            }

            4 -> {
                binding!!.titleView.setTextColor(
                    context?.getColor(
                        R.color.black
                    ) ?: DEFAULT_VALUE
                )
                binding!!.secondLabel.setTextColor(
                    context?.getColor(
                        R.color.black
                    ) ?: DEFAULT_VALUE
                )
                binding!!.fourthLabel.setTextColor(
                    context?.getColor(
                        R.color.blue
                    ) ?: DEFAULT_VALUE
                )
            }
        }

        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
        // Forces the sheet fully open; throws if the dialog or its bottom-sheet container is
        // absent.
        BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED

        // One instance built with 0 is shared by all six labels, while the cancel button gets its
        // own instance built with 1.
        val filterListener = FilterSheetClickListener(this, 0)

        binding!!.button.setOnClickListener(FilterSheetClickListener(this, 1))
        binding!!.titleView.setOnClickListener(filterListener)
        binding!!.secondLabel.setOnClickListener(filterListener)
        binding!!.firstLabel.setOnClickListener(filterListener)
        binding!!.thirdLabel.setOnClickListener(filterListener)
        binding!!.fourthLabel.setOnClickListener(filterListener)
        binding!!.subtitleView.setOnClickListener(filterListener)
    }
}
