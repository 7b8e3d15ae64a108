/*
 * Receives metadata from a player and passes each Metadata object straight to DownloadHelper.a,
 * keeping no state of its own.
 */
package app.listeners;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.offline.DownloadHelper;

public final class MetadataListener implements MetadataOutput {

    @Override
    public final void onMetadata(Metadata metadata) {
        DownloadHelper.a(metadata);
    }
}
