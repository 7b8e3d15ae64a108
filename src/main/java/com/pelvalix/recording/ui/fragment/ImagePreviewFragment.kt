/*
 * Shows one image named by the "fileUri" argument under a toolbar titled by "fileTitle", with
 * share, delete and file info actions. The host activity is cast to ScreenRecordingActivity to set
 * the toolbar and hide bottom navigation, and the cast throws under any other host. Both back
 * navigation and a confirmed delete finish the whole activity.
 */
package com.pelvalix.recording.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.databinding.FragmentImagePreviewBinding
import com.pelvalix.recording.ui.BaseFragment
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity
import com.pelvalix.recording.ui.bottomsheet.FileIInfoBottomSheet
import com.pelvalix.recording.utils.VideoUtils
import sheet.DeleteSheetClickListener

class ImagePreviewFragment :
    BaseFragment<FragmentImagePreviewBinding>(FragmentImagePreviewBinding::inflate),
    View.OnClickListener {
    /**
     * Parsed from the arguments in onViewCreated. If the argument is missing it stays null, so
     * share returns early and delete removes nothing.
     */
    private var fileUri: Uri? = null
    private var fileTitle: String? = null

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ScreenRecordingActivity).setSupportActionBar(binding.toolbar)
        val actionBar = (activity as ScreenRecordingActivity).supportActionBar
        fileTitle = arguments?.getString("fileTitle")
        if (actionBar != null) {
            actionBar.setTitle(fileTitle)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_btn)
        }


        // Finishes the activity instead of popping the fragment, so the toolbar's back arrow
        // closes the whole screen.
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        binding.rlShare.setOnClickListener(this)
        binding.rlDelete.setOnClickListener(this)
        binding.fileInfo.setOnClickListener(this)
        fileUri = arguments?.getString("fileUri")?.let { Uri.parse(it) }
        // Glide loads the URI into imageContainer, and the load is skipped only when there is no
        // context.
        context?.let { Glide.with(it).load(fileUri).into(binding.imageContainer) }
        (activity as ScreenRecordingActivity).hideBottomNavigation()

    }

    override fun onClick(v: View?) {
        // Branches are matched by view id, and a null view matches none of them.
        when (v?.id) {
            binding.rlShare.id -> {
                VideoUtils.shareVideo(requireContext(), fileUri ?: return)

            }

            binding.rlDelete.id -> {
                // Confirming the delete sheet deletes the image and finishes the activity.
                DeleteSheetClickListener { fileUri?.let { VideoUtils.deleteFile(it) }; activity?.finish() }.show(requireContext())
            }

            binding.fileInfo.id -> {
                FileIInfoBottomSheet(fileUri?.path ?: "").show(
                    childFragmentManager,
                    "File Info"
                )
            }
        }
    }

}
