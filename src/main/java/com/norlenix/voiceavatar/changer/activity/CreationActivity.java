package com.norlenix.voiceavatar.changer.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norlenix.voiceavatar.changer.fragments.FragAudioStudio;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.io.File;

import app.binding.StudioBinding;
import app.binding.ToolbarPagerBinding;
import base.BaseBindingActivity;

/**
 * "My creations": the studio list of saved voices (FragAudioStudio) under a title bar whose sort
 * icon (statusView, shown with two or more voices) flips the order. oldFile/newFile remember the
 * last rename.
 */
public class CreationActivity extends BaseBindingActivity {
    public static View statusView;
    public static File oldFile;
    public static File newFile;

    private final FragAudioStudio studio = new FragAudioStudio();

    @Override
    public int getLayoutId() {
        return R.layout.activity_studio;
    }

    @Override
    public void initData() {
        ToolbarPagerBinding binding = (ToolbarPagerBinding) getDataBinding();
        statusView = binding.toolbar.sortIcon;
        statusView.setVisibility(View.GONE);
        binding.toolbar.titleText.setText(R.string.vc_my_voices);
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return studio;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    @Override
    public void setupClickListeners() {
        ToolbarPagerBinding binding = (ToolbarPagerBinding) getDataBinding();
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        binding.toolbar.sortIcon.setOnClickListener(v -> studio.toggleSort());
    }
}
