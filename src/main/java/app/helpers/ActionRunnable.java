/*
 * Runnable that carries three untyped arguments and a type code, and does one of three jobs in
 * run(). Type 6 extracts the audio of a video into a new MP3 file through FFmpegKit in the
 * background and reports to an OnAudioReadyListener. Type 7 hands an audio path and a video path
 * to such a listener. Every other type reads the arguments as a page key, a
 * ScreenRecordingActivity and an Intent, and opens the matching screen. What first, second and
 * third hold depends entirely on type, and a mismatch fails with ClassCastException when run.
 */
package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;

import app.camera.AudioConversionCallback;

import app.export.AudioReadyCallback;
import app.export.FilePaths;
import app.export.OnAudioReadyListener;

import app.session.SessionResult;

import app.imaging.PopupMenu;

import app.tasks.AsyncSessionTask;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.pelvalix.recording.ui.fragment.HomeFragment;

import java.io.File;

import viewbinding.MainBinding;

/**
 * Immutable once built, so the same instance can be posted or run more than once with the same
 * effect.
 */
public final class ActionRunnable
implements Runnable {
    /**
     * Selects the job; 6 and 7 are the only values with their own branches.
     */
    public final int type;
    /**
     * Context for type 6, the listener for type 7, and the page key String for any other type.
     */
    public final Object first;
    /**
     * Source video path for type 6, the finished audio path for type 7, and the activity
     * otherwise.
     */
    public final Object second;
    /**
     * The listener for type 6, the video path for type 7, and the Intent carrying extras
     * otherwise.
     */
    public final Object third;

    /**
     * The type code is the second constructor argument, placed between first and second, not the
     * first argument.
     */
    public ActionRunnable(Object first, int n, Object second, Object third) {
        this.type = n;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int n = this.type;
        Object object = this.third;
        Object object2 = this.second;
        Object object3 = this.first;
        // Types 6 and 7 return from their case. Any other type falls through to the page dispatch
        // below.
        switch (n) {
            case 6: {
                Context context = (Context)object3;
                String videoFilePath = (String)object2;
                OnAudioReadyListener onAudioReadyListener = (OnAudioReadyListener)object;
                try {
                    // The output name is the current time in whole seconds, so 12345678 ms gives
                    // "12345". Two conversions started in the same second pass the same name.
                    String audioFilePath = FilePaths.getVideoFilePath(context, "MP3", String.valueOf(System.currentTimeMillis() / 1000L));
                    // Both paths are wrapped in double quotes so parseArguments keeps a path with
                    // spaces as one argument. -map a keeps only the audio streams, and -q:a 0
                    // selects the top audio quality setting.
                    String command = "-i \"" + videoFilePath + "\" -q:a 0 -map a \"" + audioFilePath + "\"";
                    AudioConversionCallback audioConversionCallback = new AudioConversionCallback(command, audioFilePath, onAudioReadyListener, videoFilePath);
                    String[] stringArray = FFmpegKitConfig.parseArguments(command);
                    // The session is built by hand and submitted to FFmpegKit's shared async
                    // executor, so run returns before the conversion finishes. The callback was
                    // given the command, output path, listener and source path.
                    SessionResult session = new SessionResult(stringArray, audioConversionCallback, null, null, FFmpegKitConfig.globalLogRedirectionStrategy);
                    AsyncSessionTask asyncSessionTask = new AsyncSessionTask(session);
                    // Storing the Future on the session keeps a handle to the submitted task.
                    session.future = FFmpegKitConfig.asyncExecutorService.submit(asyncSessionTask);
                }
                catch (Exception exception) {
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).post(new AudioReadyCallback(onAudioReadyListener, 0));
                }
                return;
            }
            // Delivers a result directly on whichever thread runs this Runnable. Note that the
            // listener is first here, while type 6 takes it as third.
            case 7: {
                OnAudioReadyListener onAudioReadyListener = (OnAudioReadyListener)object3;
                String outputAudioPath = (String)object2;
                String videoFilePath = (String)object;
                onAudioReadyListener.onAudioReady(outputAudioPath, videoFilePath);
                return;
            }
        }
        // Page dispatch. A null key does nothing, and screens that need a file read it from the
        // Intent's "uri" extra.
        String key = (String)object3;
        ScreenRecordingActivity activity = (ScreenRecordingActivity)object2;
        Intent intent = (Intent)object;
        if (key != null) {
            // Switches on the key's hashCode, and each case confirms the key with equals. An
            // unknown key that shares a hash therefore breaks out without acting.
            switch (key.hashCode()) {
                case 2026356285: {
                    if (!key.equals("KEY_VIDEO_EDITOR_PAGE")) break;
                    String stringExtra = intent.getStringExtra("uri");
                    // Pages that need a file stop silently when the Intent has no "uri" extra.
                    if (stringExtra == null) break;
                    String fileUri = Uri.fromFile(new File(stringExtra)).toString();
                    Boolean isFalse = Boolean.FALSE;
                    PopupMenu popupMenu = new PopupMenu(fileUri, isFalse);
                    popupMenu.prepare();
                    Intent editorIntent = popupMenu.createIntent(activity);
                    activity.videoEditorLauncher.launch(editorIntent);
                    break;
                }
                case 1837560186: {
                    if (!key.equals("KEY_HISTORY_PAGE")) break;
                    NavController navController = activity.navController;
                    // Opens the saved files screen with no arguments or navigation options.
                    navController.navigate(R.id.savedFilesFragment, null, null);
                    break;
                }
                case 1415499951: {
                    if (!key.equals("KEY_AUDIO_PREVIEW_PAGE")) break;
                    String stringExtra = intent.getStringExtra("uri");
                    if (stringExtra == null) break;
                    File file = new File(stringExtra);
                    Bundle bundle = new Bundle();
                    // The audio preview reads the absolute path under "file_path", while the video
                    // and image previews use "fileUri" and "fileTitle". Each key must match what
                    // its destination reads.
                    bundle.putString("file_path", file.getAbsolutePath());
                    NavController navController = activity.navController;
                    navController.navigate(R.id.playSavedAudioFragment, bundle, null);
                    break;
                }
                case 1156729898: {
                    if (!key.equals("KEY_VIDEO_PREVIEW_PAGE")) break;
                    String stringExtra = intent.getStringExtra("uri");
                    if (stringExtra == null) break;
                    File file = new File(stringExtra);
                    Bundle bundle = new Bundle();
                    bundle.putString("fileUri", file.getAbsolutePath());
                    bundle.putString("fileTitle", file.getName());
                    NavController navController = activity.navController;
                    navController.navigate(R.id.savedItemPreviewFragment, bundle, null);
                    break;
                }
                case 250227603: {
                    if (!key.equals("KEY_TELEPROMPTER_PAGE")) break;
                    Fragment fragment = activity.getCurrentFragment();
                    // Acts only when the fragment currently shown is a HomeFragment. On any other
                    // screen the request is dropped.
                    if (!(fragment instanceof HomeFragment)) break;
                    ((HomeFragment)fragment).startTeleportingModule();
                    break;
                }
                case -930569398: {
                    if (!key.equals("KEY_IMAGE_PREVIEW_PAGE")) break;
                    String stringExtra = intent.getStringExtra("uri");
                    if (stringExtra == null) break;
                    File file = new File(stringExtra);
                    file.toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("fileUri", file.getAbsolutePath());
                    bundle.putString("fileTitle", file.getName());
                    NavController navController = activity.navController;
                    navController.navigate(R.id.imagePreviewFragment, bundle, null);
                    break;
                }
                // The tab pages switch by setting the bottom navigation's selected item instead of
                // calling the NavController.
                case -1348181059: {
                    if (!key.equals("KEY_MORE_TOOLS_PAGE")) break;
                    ((MainBinding)activity.getBinding()).bottomNavigation.setSelectedItemId(R.id.moreFragment);
                    break;
                }
                case 21527870: {
                    if (!key.equals("KEY_SETTING_PAGE")) break;
                    ((MainBinding)activity.getBinding()).bottomNavigation.setSelectedItemId(R.id.settingFragment);
                    break;
                }
                case -1981944295: {
                    if (!key.equals("KEY_VOICE_CHANGER_PAGE")) break;
                    Fragment fragment = activity.getCurrentFragment();
                    if (!(fragment instanceof HomeFragment)) break;
                    ((HomeFragment)fragment).startVoiceChangersModule();
                    break;
                }
                // The dashboard key, like any unrecognised key, leaves the current screen
                // unchanged.
                case -978676620: {
                    key.equals("KEY_DASHBOARD");
                    break;
                }
                default:
                    break;
            }
        }
    }
}
