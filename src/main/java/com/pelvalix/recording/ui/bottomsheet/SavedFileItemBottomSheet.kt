/*
 * Shows an options sheet for one saved file that opens fully expanded and shows the edit row only
 * for paths ending in ".mp4". Share, cancel and file info are handled here, and every other tapped
 * row is passed to ClickDispatcher together with this sheet and 11. When the sheet is destroyed it
 * clears isBusy on the callback's fragment, whichever way the sheet was closed.
 */
package com.pelvalix.recording.ui.bottomsheet

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.recorder3.DeleteFileCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.utils.VideoUtils
import app.click.ClickDispatcher
import extensions.hide
import extensions.show
import java.io.File
import viewbinding.ScriptEditBinding

/**
 * filePath may be null: share then does nothing, and file info receives an empty path. callback is
 * read only in onDestroy.
 */
class SavedFileItemBottomSheet(private val filePath: String?, val callback: DeleteFileCallback) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read with !! in onViewCreated, so the view must be created before
     * the sheet is set up.
     */
    private var binding: ScriptEditBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialogView = inflater.inflate(R.layout.saved_file_options_bottom_sheet_dialog, container, false)
        // ScriptEditBinding is bound to this layout, so the views it exposes (rlEditVideo,
        // rlRename, rlShare, rlDelete, btnCancel, fileInfo) must exist in it.
        binding = ScriptEditBinding.bind(dialogView)
        return this.binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, after cancel, after a dispatched action or after a swipe away, so
        // the host fragment's busy flag is always released.
        callback.fragment.isBusy = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open the sheet fully expanded
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
        // bottomSheet!! throws if the dialog has no design_bottom_sheet view or that view is not a
        // FrameLayout.
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Only videos can be edited
        when {
            // The test is a case-sensitive suffix check: "clip.mp4" shows the row, while
            // "clip.MP4" or a null path hides it.
            filePath?.endsWith(".mp4") == true -> {
                binding!!.rlEditVideo.show()
            }

            else -> {
                binding!!.rlEditVideo.hide()
            }
        }
        // One listener serves all six views; onClick tells them apart by comparing the clicked
        // view with the binding's views.
        val clickListener = View.OnClickListener { clickedView -> onClick(clickedView) }
        binding!!.rlEditVideo.setOnClickListener(clickListener)
        binding!!.rlRename.setOnClickListener(clickListener)
        binding!!.rlShare.setOnClickListener(clickListener)
        binding!!.rlDelete.setOnClickListener(clickListener)
        binding!!.btnCancel.setOnClickListener(clickListener)
        binding!!.fileInfo.setOnClickListener(clickListener)
    }

    private fun onClick(view: View) {
        when (view) {
            binding?.rlShare -> {

                filePath?.let { path -> VideoUtils.shareVideo(requireContext(), Uri.fromFile(File(path))) }


            }

            binding?.btnCancel -> {
                dismiss()

            }

            binding?.fileInfo -> {
                // A null path becomes "", and the info sheet is shown through
                // childFragmentManager, so it belongs to this sheet.
                FileIInfoBottomSheet(filePath ?: "").show(
                    childFragmentManager,
                    "File I info"
                )

            }

            // Edit, rename and delete are handled by the sheet's click handler (ClickDispatcher 11).
            else -> ClickDispatcher(this, 11).onClick(view)
        }
    }
}
