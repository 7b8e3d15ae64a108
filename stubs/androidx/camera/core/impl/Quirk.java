// Stand-in for CameraX (androidx.camera:camera-core, not served here): the marker type of a device quirk.
package androidx.camera.core.impl;

public interface Quirk {
}
