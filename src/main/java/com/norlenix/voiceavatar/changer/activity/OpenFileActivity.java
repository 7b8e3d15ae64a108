/*
 * Hosts a single FragAudio page in a ViewPager. The toolbar's sort icon is stored in the static
 * statusView so other classes can reach it. The icon talks to the fragment only through its
 * AudioViewModel's sortState LiveData, so the fragment's view model must exist before the icon is
 * tapped.
 */
package com.norlenix.voiceavatar.changer.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norlenix.voiceavatar.changer.fragments.FragAudio;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.binding.ViewPagerBinding;
import app.voicechanger.AudioViewModel;
import base.BaseBindingActivity;

/**
 * Open a file: the device's audio files (FragAudio) under a title bar whose sort icon (statusView,
 * shown with two or more files) flips the order.
 */
public class OpenFileActivity extends BaseBindingActivity {
    public static View statusView;

    private final FragAudio audio = new FragAudio();

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_file;
    }

    @Override
    public void initData() {
        ViewPagerBinding binding = (ViewPagerBinding) getDataBinding();
        statusView = binding.toolbar.sortIcon;
        // INVISIBLE hides the icon but keeps its space in the toolbar until it is shown.
        statusView.setVisibility(View.INVISIBLE);
        binding.toolbar.titleText.setText(R.string.vc_open_file);
        // The adapter always returns the same FragAudio instance and reports a count of 1, so the
        // pager never has a second page.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return audio;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    @Override
    public void setupClickListeners() {
        ViewPagerBinding binding = (ViewPagerBinding) getDataBinding();
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        binding.toolbar.sortIcon.setOnClickListener(v -> {
            AudioViewModel model = (AudioViewModel) audio.getViewModel();
            Integer current = model.sortState.getValue();
            // Toggles the order: 1 becomes 2, and 2, null or any other value becomes 1.
            model.sortState.setValue(current != null && current == 1 ? 2 : 1);
        });
    }
}
