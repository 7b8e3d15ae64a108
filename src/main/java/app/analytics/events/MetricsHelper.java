/*
 * Small wrappers over platform APIs. One asks PackageManager for a package's checksums, and the
 * other two stamp fixed player name and version strings onto a PlaybackMetrics builder and return
 * that builder for chaining.
 */
package app.analytics.events;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class MetricsHelper {
    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList arrayList, PackageManager.OnChecksumsReadyListener callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // false leaves split APKs out. Results arrive later through callback and are not returned.
        packageManager.requestChecksums(packageName, false, 8, arrayList, callback);
    }

    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.0.0-rc02");
    }
}
