/*
 * Shows a confirmation screen after a save. It makes the fragment's toolbar the host activity's
 * action bar with a back arrow, plays a check-mark animation, and sends the single button to the
 * save-to-gallery destination. onViewCreated wires everything, and onClick dispatches by view id
 * through the Navigation component.
 */
package com.pelvalix.recording.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import viewbinding.FragmentSavedSuccessfulBinding
import com.pelvalix.recording.ui.BaseFragment
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity

class SavedSuccessfulFragment : BaseFragment<FragmentSavedSuccessfulBinding>(
    FragmentSavedSuccessfulBinding::inflate
), View.OnClickListener {


    companion object {
        const val NO_ACTION = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as ScreenRecordingActivity).setSupportActionBar(binding.toolbar)
        (activity as ScreenRecordingActivity).supportActionBar?.apply {
            // With the title cleared, only the custom back indicator shows on the toolbar.
            setTitle(null)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_btn)
        }

        binding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this@SavedSuccessfulFragment).navigateUp()
        }

        binding.btnSaveToGallery.setOnClickListener(this)

        //set animation to the lottie animation view
        binding.lottieAnimationView.apply {
            setAnimation(R.raw.checked_mark_animation)
            playAnimation()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {

            // Only the gallery button registers this listener, so this is the only id handled; a
            // null view matches nothing and does nothing.
            binding.btnSaveToGallery.id -> {
                NavHostFragment.findNavController(this@SavedSuccessfulFragment).navigate(R.id.action_savedSuccessfulFragment_to_saveToGalleryFragment)
            }
        }
    }

}
