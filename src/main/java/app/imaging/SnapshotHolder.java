package app.imaging;

import app.export.ExportPreferences;

/** Process-wide holder: the export preferences cached on first use by EffectActionListener. */
public final class SnapshotHolder {
    public static ExportPreferences exportPreferences;

    private SnapshotHolder() {
    }
}
