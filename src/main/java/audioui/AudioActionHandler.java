/*
 * Carries out one action on an audio entry of the studio list, chosen by kind when the handler is
 * built. Kotlin callers invoke it with an AudioModel, and invoke hands that straight to
 * handleAction, which branches on kind. Play opens MusicPlayerActivity. Rename shows a
 * RenameDialog whose callback is a RenameConfirm. Share sends the file through a chooser. Delete
 * goes through DeleteDialog and DeleteAction up to API 29, or through a MediaStore delete request
 * above it. The branches read or write state kept on FragAudioStudio: selectedAudio, renameDialog
 * and uriList.
 */
package audioui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.norlenix.voiceavatar.changer.activity.MusicPlayerActivity;
import com.norlenix.voiceavatar.changer.fragments.FragAudioStudio;
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

import ui.dialog.DeleteDialog;
import ui.dialog.RenameDialog;

import kotlin.jvm.functions.Function1;

public final class AudioActionHandler
implements Function1 {
    /**
     * Fixed at construction, so each menu entry needs its own handler instance.
     */
    public final int kind;
    public final FragAudioStudio studio;

    public AudioActionHandler(FragAudioStudio fragAudioStudio, int n) {
        this.kind = n;
        this.studio = fragAudioStudio;
    }

    // kind: 0 play, 1 rename, 2 share, anything else delete
    public final Unit handleAction(AudioModel audioModel) {
        int n = this.kind;
        FragAudioStudio fragAudioStudio = this.studio;
        switch (n) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putString("key_path_voice", audioModel.getPath());
                bundle.putString("key_filename_effect", audioModel.getFileName());
                fragAudioStudio.openActivity(MusicPlayerActivity.class, bundle);
                return null;
            }
            case 1: {
                fragAudioStudio.selectedAudio = audioModel;
                FragmentActivity activity = fragAudioStudio.requireActivity();
                String fileName = audioModel.getFileName();
                (fragAudioStudio.renameDialog = new RenameDialog(activity, fileName, new RenameConfirm(this, audioModel))).show();
                return null;
            }
            case 2: {
                Context context = fragAudioStudio.requireContext();
                String path = audioModel.getPath();
                // For example, package a.b gives authority a.b.provider; getUriForFile throws
                // IllegalArgumentException if no FileProvider with that authority covers the file.
                String authority = context.getPackageName() + ".provider";
                Uri uri = FileProvider.getUriForFile(context, authority, new File(path));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("audio/*");
                String text = context.getResources().getString(com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.string.appShare)
                        + "\n\nhttps://play.google.com/store/apps/details?id=\n";
                intent.putExtra("android.intent.extra.SUBJECT", context.getString(com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", text);
                intent.putExtra("android.intent.extra.STREAM", uri);
                context.startActivity(Intent.createChooser(intent, context.getString(com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.string.share)));
                return null;
            }
            default: {
                fragAudioStudio.selectedAudio = audioModel;
                File file = new File(audioModel == null ? null : audioModel.getPath());
                FragmentActivity activity = fragAudioStudio.requireActivity();
                int sdk = Build.VERSION.SDK_INT;
                if (sdk <= Build.VERSION_CODES.Q) {
                    new DeleteDialog(activity, new DeleteAction(this, file, audioModel)).show();
                } else {
                    // Scoped storage: the user has to confirm the delete through MediaStore
                    String filePath = file.getAbsolutePath().toString();
                    Activity studioActivity = fragAudioStudio.activity;
                    // getMediaId maps the file path to its MediaStore row id, which is appended to
                    // the external audio collection URI; an id of 42 yields that URI ending in
                    // /42.
                    Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), FragAudioStudio.getMediaId(studioActivity, filePath));
                    ArrayList uris = fragAudioStudio.uriList;
                    // Clearing first makes the request cover only this audio, since RenameConfirm
                    // reuses the same list.
                    uris.clear();
                    uris.add(uri);
                    // This branch only runs above API 29, so the check always passes and the
                    // intent is never null here.
                    PendingIntent pendingIntent = sdk >= 30 ? MediaStore.createDeleteRequest(fragAudioStudio.activity.getContentResolver(), uris) : null;
                    try {
                        // The system asks the user to confirm; the outcome returns to the activity
                        // under request code 1111, and nothing is removed from the list here.
                        fragAudioStudio.requireActivity().startIntentSenderForResult(pendingIntent.getIntentSender(), 1111, null, 0, 0, 67108864);
                    }
                    catch (IntentSender.SendIntentException sendIntentException) {
                        // A failed launch is only logged, so the file and its list entry remain.
                        sendIntentException.printStackTrace();
                    }
                }
                return null;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        // Every kind passes the argument on the same way, so the only requirement on callers is
        // that it casts to AudioModel.
        switch (this.kind) {
            case 0: {
                this.handleAction((AudioModel) object);
                return null;
            }
            case 1: {
                this.handleAction((AudioModel) object);
                return null;
            }
            case 2: {
                this.handleAction((AudioModel) object);
                return null;
            }
            default: {
                this.handleAction((AudioModel) object);
                return null;
            }
        }
    }
}
