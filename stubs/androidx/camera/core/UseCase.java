// Stand-in for CameraX (androidx.camera, not served here): the base of the use cases bound to a camera.
package androidx.camera.core;

public abstract class UseCase {
}
