/*
 * Callback given to RenameDialog, called with two strings that are joined as name_suffix. If any
 * entry in the studio adapter already has that base name, the name is rejected with a toast and
 * the dialog stays open. Otherwise the old and new files are recorded on CreationActivity, and the
 * dialog is dismissed. Up to API 29 the file is renamed directly; above it a MediaStore write
 * request is launched instead.
 */
package audioui;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import com.norlenix.voiceavatar.changer.activity.CreationActivity;
import com.norlenix.voiceavatar.changer.fragments.FragAudioStudio;
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.audio.list.AudioMenuHost;

import speech.listener.FileNameHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RenameConfirm
implements Function2 {
    public final AudioActionHandler owner;
    public final AudioModel model;

    public RenameConfirm(AudioActionHandler audioActionHandler, AudioModel audioModel) {
        this.owner = audioActionHandler;
        this.model = audioModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        String name = (String) object;
        String suffix = (String) object2;
        AudioActionHandler audioActionHandler = this.owner;
        AudioMenuHost audioMenuHost = audioActionHandler.studio.adapter;
        // For example, name "voice" and suffix "2" give "voice_2", which is compared against each
        // existing file name after FileNameHelper.getBaseName.
        String newName = name + "_" + suffix;
        List list = audioMenuHost == null ? null : audioMenuHost.audios;
        // checkNotNull throws NullPointerException when the studio has no adapter.
        Intrinsics.checkNotNull(list);
        Iterator iterator = list.iterator();
        // 1 when an audio with the new name already exists
        int n = 0;
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(FileNameHelper.getBaseName(((AudioModel) iterator.next()).getFileName()), newName)) {
                n = 1;
                break;
            }
        }
        FragAudioStudio fragAudioStudio = audioActionHandler.studio;
        if (n != 0) {
            Context context = fragAudioStudio.activity;
            Toast.makeText(context, context.getString(com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.string.this_audio_already_exists), Toast.LENGTH_SHORT).show();
        } else {
            fragAudioStudio.originalFile = new File(this.model.getPath());
            File sourceFile = new File(this.model.getPath());
            File file = new File(sourceFile.getAbsolutePath());
            // The new name goes in the same folder, for example /x/rec.mp3 becomes /x/voice_2.mp3.
            File file2 = new File(sourceFile.getAbsoluteFile().getParentFile(), name + "_" + suffix + ".mp3");
            File previousFile = CreationActivity.oldFile;
            File originalFile = fragAudioStudio.originalFile;
            // Both static fields are set before the API check; above API 29 this method never
            // renames, so they are its only record of the intended target.
            CreationActivity.oldFile = originalFile;
            CreationActivity.newFile = file2;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk <= Build.VERSION_CODES.Q) {
                // renameTo returns false on failure; then no toast or reload happens, but the
                // dialog is still dismissed below.
                if (file.renameTo(file2)) {
                    Toast.makeText(fragAudioStudio.activity, fragAudioStudio.getString(com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.string.Successfully), Toast.LENGTH_SHORT).show();
                    fragAudioStudio.reloadAudios();
                }
            } else {
                // Scoped storage: the rename needs a MediaStore write request
                String path = String.valueOf(originalFile != null ? originalFile.getAbsolutePath() : null);
                Activity activity = fragAudioStudio.activity;
                Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), FragAudioStudio.getMediaId(activity, path));
                ArrayList uris = fragAudioStudio.uriList;
                uris.clear();
                uris.add(uri);
                // This branch only runs above API 29, so the check always passes.
                if (sdk >= 30) {
                    PendingIntent pendingIntent = MediaStore.createWriteRequest(fragAudioStudio.activity.getContentResolver(), uris);
                    try {
                        // Request code 1112 keeps the write result apart from the delete request,
                        // which uses 1111.
                        fragAudioStudio.requireActivity().startIntentSenderForResult(pendingIntent.getIntentSender(), 1112, null, 0, 0, 67108864);
                    }
                    catch (IntentSender.SendIntentException sendIntentException) {
                        sendIntentException.printStackTrace();
                    }
                }
            }
            // Reached only when the name was free, whichever API branch ran.
            Dialog dialog = fragAudioStudio.renameDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return null;
    }
}
