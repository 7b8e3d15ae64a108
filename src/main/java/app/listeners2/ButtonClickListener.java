/*
 * Handles clicks for three screens, choosing the branch by the type passed in. Type 0 saves the
 * chosen app language and then routes to the permission screen or the main screen. Type 1 drives
 * the permission screen's allow button. Any other type switches the recording screen into its
 * recording layout. The stored activity is cast to LangActivity, PermissionActivity or
 * RecordingActivity per branch, so the type must match the host that created the listener.
 */
package app.listeners2;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.MainApplication;
import com.norlenix.voiceavatar.changer.activity.LangActivity;
import com.norlenix.voiceavatar.changer.activity.MainActivity;
import com.norlenix.voiceavatar.changer.activity.PermissionActivity;
import com.norlenix.voiceavatar.changer.activity.RecordingActivity;
import com.norlenix.voiceavatar.changer.ads.SharedPrefrenceClass;

import app.binding.RecordBaseBinding;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;

    public ButtonClickListener(AppCompatActivity appCompatActivity, int i) {
        this.type = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Context context = (LangActivity) this.activity;
                String language = LangActivity.selectedLanguage;
                context.getClass();
                // The langKey flag and the APP_LANGUAGE preference are written before any
                // navigation, so the next screen reads the new language; commit writes
                // synchronously.
                SharedPrefrenceClass.Companion.getInstance().setBoolean("langKey", true);
                SharedPreferences.Editor editor = MainApplication.prefManager.editor;
                editor.putString("APP_LANGUAGE", LangActivity.selectedLanguage);
                editor.commit();
                // Above S_V2 (API 32), that is on API 33 and later, READ_MEDIA_AUDIO is checked in
                // place of external storage read and write. RECORD_AUDIO is required on every
                // version.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    int readAudio = ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO");
                    int recordAudio = ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO");
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when granted, so any
                    // missing permission sends the user to PermissionActivity and returns before
                    // the main screen and the toast.
                    if (readAudio != 0 || recordAudio != 0) {
                        context.startActivity(new Intent(context, PermissionActivity.class));
                        return;
                    }
                } else {
                    int readStorage = ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
                    int writeStorage = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
                    int recordAudio = ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO");
                    if (readStorage != 0 || writeStorage != 0 || recordAudio != 0) {
                        context.startActivity(new Intent(context, PermissionActivity.class));
                        return;
                    }
                }
                // Reached only when every permission checked for this API level is granted.
                context.startActivity(new Intent(context, MainActivity.class));
                Toast.makeText(context, R.string.language_selected, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                PermissionActivity permissionActivity = (PermissionActivity) this.activity;
                // The allow button is disabled at once, and DeferredActivityTask is posted to run
                // one second later.
                permissionActivity.allowButton.setEnabled(false);
                // A Handler created with no arguments uses the current thread's looper, which is
                // the UI thread inside a click callback; the permission request is made right
                // after the post is scheduled.
                new Handler().postDelayed(new DeferredActivityTask(permissionActivity, 0), 1000L);
                permissionActivity.askPermissions();
                return;
            default:
                RecordingActivity recordingActivity = (RecordingActivity) this.activity;
                ((RecordBaseBinding) recordingActivity.getDataBinding()).statusText.setText("Recording...");
                // Once recording starts, the first icon is made unclickable and the timer text is
                // hidden.
                recordingActivity.onStartRecording();
                ((RecordBaseBinding) recordingActivity.getDataBinding()).firstIcon.setClickable(false);
                ((RecordBaseBinding) recordingActivity.getDataBinding()).firstIcon.setImageResource(R.drawable.ic);
                ((RecordBaseBinding) recordingActivity.getDataBinding()).stopLayout.setVisibility(View.VISIBLE);
                ((RecordBaseBinding) recordingActivity.getDataBinding()).secondIcon.setVisibility(View.VISIBLE);
                ((RecordBaseBinding) recordingActivity.getDataBinding()).timerText.setVisibility(View.GONE);
                return;
        }
    }
}
