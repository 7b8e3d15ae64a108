/*
 * Callback given to DeleteDialog for audios up to API 29. It deletes the file, drops its model
 * from the studio list, shows a success toast, adds a placeholder entry if the list emptied, and
 * reloads the audios.
 */
package audioui;

import android.app.Activity;
import android.widget.Toast;

import com.norlenix.voiceavatar.changer.fragments.FragAudioStudio;
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.audio.list.AudioMenuHost;

public final class DeleteAction
implements kotlin.jvm.functions.Function0 {
    public final AudioActionHandler owner;
    public final File file;
    public final AudioModel model;

    public DeleteAction(AudioActionHandler audioActionHandler, File file, AudioModel audioModel) {
        this.owner = audioActionHandler;
        this.file = file;
        this.model = audioModel;
    }

    @Override
    public final Object invoke() {
        // Stops only when deletion failed and the file still exists; a file that was already gone
        // counts as deleted, so its stale entry is still removed.
        if (!this.file.delete() && this.file.exists()) {
            return null;
        }
        AudioActionHandler audioActionHandler = this.owner;
        ArrayList audioList = audioActionHandler.studio.audioList;
        kotlin.jvm.internal.Intrinsics.checkNotNull(audioList);
        audioList.remove(this.model);
        FragAudioStudio fragAudioStudio = audioActionHandler.studio;
        Activity activity = fragAudioStudio.activity;
        String string = fragAudioStudio.getString(com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.string.Successfully);
        Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
        AudioMenuHost adapter = fragAudioStudio.adapter;
        List audios = adapter != null ? adapter.audios : null;
        // Emptiness is judged on the adapter's list; a null adapter or list skips the placeholder.
        boolean n = audios != null && audios.size() == 0;
        // Show a placeholder entry once the list is empty
        if (n) {
            fragAudioStudio.audioList.add(new AudioModel("", "Sample.mp3", "", 0L, "", ""));
            fragAudioStudio.adapter.notifyDataSetChanged();
        }
        // Reload runs after every successful delete, whether or not a placeholder was added.
        fragAudioStudio.reloadAudios();
        return null;
    }
}
