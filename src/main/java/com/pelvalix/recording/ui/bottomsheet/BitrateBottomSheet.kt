/*
 * Shows a bottom sheet that lists the options for one recorder setting and reports the row the
 * user taps. formats picks the setting: bitrate, frame rate or resolution. onCreateView inflates
 * the layout and builds the binding, or throws if a required child is absent. onViewCreated then
 * expands the sheet and loads the saved settings once. It builds a RecordingConfigAdapter from the
 * matching string array, preselects the saved row and wires the cancel control. A row tap calls
 * onSelected with the row index and dismisses the sheet.
 */
package com.pelvalix.recording.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.utils.AppSharePreference
import com.pelvalix.recording.utils.Formats
import app.savedfiles.RecordingConfigAdapter
import viewbinding.ToolbarSideButtonBinding
import views.ViewFinder

class BitrateBottomSheet(private val formats: Formats, private val onSelected: (Int) -> Unit) :
    BottomSheetDialogFragment() {

    companion object {
        /**
         * Fallback row when no saved settings are loaded; row 0 is the first entry of the chosen
         * string array.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Saved recorder settings, loaded when the view is first created.
     */
    private var formatSettings: AppSharePreference? = null
    /**
     * Row highlighted when the list first appears, overwritten in onViewCreated with the saved
     * value for the current formats.
     */
    private var selectedIndex = DEFAULT_INDEX

    private var binding: ToolbarSideButtonBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.bitrate_bottom_sheet, container, false)
        // Id of the required child being looked up, reported if it is missing
        var missingId = R.id.btnCancel
        val button = ViewFinder.findChildById(R.id.btnCancel, view) as Button?
        if (button != null) {
            missingId = R.id.recycler_view
            val recyclerView = ViewFinder.findChildById(R.id.recycler_view, view) as RecyclerView?
            if (recyclerView != null) {
                // The layout root must be a LinearLayout, otherwise this cast throws
                // ClassCastException.
                val root = view as LinearLayout
                binding = ToolbarSideButtonBinding(root, button, recyclerView, 0)
                return root
            }
        }
        // Reached only when a lookup returned null, and missingId names the first absent child.
        // For example, if btnCancel is found but recycler_view is not, the message reports
        // recycler_view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
        // Forces the sheet fully open so the list shows without dragging; throws if the dialog or
        // its bottom-sheet container is absent.
        BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED

        if (formatSettings == null) {
            // Without a context the settings cannot be read, so the whole list setup below is
            // skipped and no adapter is attached.
            val context = context ?: return
            formatSettings = AppSharePreference.getRecorderSettings(context)
        }

        binding?.let { b ->
            val adapter = when (formats) {
                Formats.BIT_RATE -> {
                    selectedIndex = formatSettings?.getVideoBitrate() ?: DEFAULT_INDEX
                    RecordingConfigAdapter(resources.getStringArray(R.array.video_bitrate)) { index ->
                        onSelected(index as Int)
                        dismiss()
                    }
                }

                Formats.FRAME_RATE -> {
                    selectedIndex = formatSettings?.getVideoFps() ?: DEFAULT_INDEX
                    RecordingConfigAdapter(resources.getStringArray(R.array.video_frame_rate)) { index ->
                        onSelected(index as Int)
                        dismiss()
                    }
                }

                Formats.RESOLUTION -> {
                    selectedIndex = formatSettings?.getVideoResolution() ?: DEFAULT_INDEX
                    RecordingConfigAdapter(resources.getStringArray(R.array.video_resolution)) { index ->
                        onSelected(index as Int)
                        dismiss()
                    }
                }
            }
            // Set before the adapter is attached so the first bind already marks the saved choice.
            adapter.selectedPosition = selectedIndex
            (b.sideButton as RecyclerView).adapter = adapter
            b.toolbar.setOnClickListener {
                dismiss()
            }
        }
    }
}
