package app.overlay;

/** Receives the first captured screen frame as PNG bytes (ScreenFrameListener). */
public interface CaptureListener {
    void onFrameCaptured(byte[] pngBytes);
}
