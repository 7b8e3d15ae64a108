/*
 * Shows the studio list of saved voices in a one-page pager under a toolbar. It also finishes the
 * rename and delete steps that had to wait for the user's MediaStore permission. One
 * FragAudioStudio instance is shared by the pager, the sort button and the result handling, so all
 * three act on the same list.
 */
package com.norlenix.voiceavatar.changer.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norlenix.voiceavatar.changer.fragments.FragAudioStudio;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.io.File;

import app.binding.StudioBinding;
import app.binding.ToolbarPagerBinding;
import audioui.AudioActionHandler;
import audioui.DeleteAction;
import base.BaseBindingActivity;

/**
 * "My creations": the studio list of saved voices (FragAudioStudio) under a title bar whose sort
 * icon (statusView, shown with two or more voices) flips the order. oldFile/newFile remember the
 * last rename; the MediaStore write (1112) and delete (1111) requests finish here once granted.
 */
public class CreationActivity extends BaseBindingActivity {
    /**
     * Each initData sets this to that screen's sort icon and hides it; being static, it keeps the
     * last screen's icon.
     */
    public static View statusView;
    /**
     * Must be set before a result for request 1112 arrives, because renameTo is called on it
     * directly.
     */
    public static File oldFile;
    public static File newFile;

    private final FragAudioStudio studio = new FragAudioStudio();

    @Override
    public int getLayoutId() {
        return R.layout.activity_studio;
    }

    @Override
    public void initData() {
        // The layout's binding is taken as a ToolbarPagerBinding, and the toolbar and pager come
        // from it.
        ToolbarPagerBinding binding = (ToolbarPagerBinding) getDataBinding();
        statusView = binding.toolbar.sortIcon;
        statusView.setVisibility(View.GONE);
        binding.toolbar.titleText.setText(R.string.vc_my_voices);
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The pager always gets the same instance, so toggleSort and reloadAudios reach
                // the fragment it shows.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or refused request changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1112) {
            // The toast and the reload happen only if the rename succeeded; a failed rename gives
            // no message.
            if (oldFile.renameTo(newFile)) {
                Toast.makeText(this, R.string.Successfully, Toast.LENGTH_SHORT).show();
                studio.reloadAudios();
            }
        } else if (requestCode == 1111) {
            // The delete targets studio.selectedAudio, which must still be set from when the
            // request was made.
            new DeleteAction(new AudioActionHandler(studio, 3), new File(studio.selectedAudio.getPath()),
                    studio.selectedAudio).invoke();
        }
    }
}
