/*
 * Receives subtitle cue groups from a player and passes each one straight to DownloadHelper.e,
 * keeping no state.
 */
package app.listeners;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.TextOutput;

public final class CueOutputListener implements TextOutput {

    @Override
    public final void onCues(CueGroup cueGroup) {
        DownloadHelper.e(cueGroup);
    }
}
