/*
 * Callbacks reporting audio readiness with paths, error, cancellation or completion.
 */
package app.export;

public interface OnAudioReadyListener {
    void onAudioReady(String audioFilePath, String convertedAudioFilePath);

    void onError();

    void onCancel();
    void onComplete();
}
