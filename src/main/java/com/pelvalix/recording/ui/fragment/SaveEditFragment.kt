/*
 * Shows a save/edit screen inside ScreenRecordingActivity. When the view is created, it installs
 * the layout's toolbar as the activity's action bar, with a back arrow that navigates up, and
 * routes save-button clicks to this fragment's own click handler. Pressing save puts the screen
 * into a saving state: it tints the main layout, shows the saving indicator and disables both
 * buttons.
 */
package com.pelvalix.recording.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.ui.BaseFragment
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity
import viewbinding.SaveEditBinding

class SaveEditFragment : BaseFragment<SaveEditBinding>(SaveEditBinding::inflate), View.OnClickListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ScreenRecordingActivity).setSupportActionBar(binding.toolbar)
        (activity as ScreenRecordingActivity).supportActionBar?.apply {
            title = resources.getString(R.string.projectName)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_btn)
        }
        binding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this@SaveEditFragment).navigateUp()
        }
        arguments?.getString("filePath")


        binding.btnSave.setOnClickListener(this)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSave -> {
                // Dim the screen while saving
                binding.mainLinLayout.setBackgroundColor(0x60000000)
                binding.llSaving.visibility = View.VISIBLE
                // Both buttons are disabled as well as faded, so a second tap on save cannot run
                // this branch again while the saving state is shown.
                binding.btnEdit.alpha = 0.5f
                binding.btnEdit.isEnabled = false
                binding.btnSave.alpha = 0.5f
                binding.btnSave.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({

                }, 2000L)

            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


}
