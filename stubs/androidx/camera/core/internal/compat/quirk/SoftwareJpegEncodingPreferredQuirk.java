// Stand-in for CameraX (androidx.camera:camera-core, not served here): the marker of a quirk whose
// devices should encode JPEG in software.
package androidx.camera.core.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public interface SoftwareJpegEncodingPreferredQuirk extends Quirk {
}
