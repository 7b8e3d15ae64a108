/*
 * Contract for zoom backends: report zoom limits, write settings into an options builder, follow
 * capture results and reset.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import app.options.OptionsBuilder;

public interface ZoomControl {
    public void applyBuilder(OptionsBuilder builder);

    public float getMaxZoom();

    public float getMinZoom();

    public void onCaptureResult(TotalCaptureResult result);

    public void reset();
}
