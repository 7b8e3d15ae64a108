/*
 * Sets up a camera's zoom support at construction: it picks a ratio-based or legacy zoom backend,
 * seeds a ZoomRatioState from that backend's limits, publishes the initial ZoomSnapshot through a
 * LiveEvent, and finally registers its session callback with the camera.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Range;

import java.util.concurrent.Executor;

import app.common.CoreUtils;
import app.compat.CharacteristicsSource;
import app.imaging.LegacyZoomControl;
import app.live.LiveEvent;
import app.zoom.ZoomSnapshot;

public final class ZoomController {
    public final CameraImpl camera;
    public final Executor executor;
    public final ResultForwarder sessionCallback;
    public final ZoomRatioState zoomState;
    public final LiveEvent zoomStateLiveData;
    public final ZoomControl zoomImpl;
    public boolean active;

    public ZoomController(CameraImpl cameraImpl, CharacteristicsSource characteristicsSource, androidx.camera.core.impl.utils.executor.b executor) {
        boolean bl = false;
        this.active = false;
        this.sessionCallback = new ResultForwarder(this);
        this.camera = cameraImpl;
        this.executor = executor;
        if (Build.VERSION.SDK_INT >= 30) {
            Range range;
            try {
                range = (Range)characteristicsSource.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            }
            catch (AssertionError assertionError) {
                CoreUtils.log("ZoomControl");
                range = null;
            }
            // The ratio backend needs both API 30 and a non-null CONTROL_ZOOM_RATIO_RANGE; if
            // either is missing, LegacyZoomControl is used.
            if (range != null) {
                bl = true;
            }
        }
        this.zoomImpl = bl ? new ZoomRatioControl(characteristicsSource) : new LegacyZoomControl(characteristicsSource);
        float minZoom;
        float maxZoom;
        // ZoomRatioState takes the maximum first, then the minimum.
        this.zoomState = new ZoomRatioState(maxZoom = this.zoomImpl.getMaxZoom(), minZoom = this.zoomImpl.getMinZoom());
        // Linear zoom is computed before the snapshot is built, so the published value includes
        // it.
        this.zoomState.computeLinearZoom();
        this.zoomStateLiveData = new LiveEvent(new ZoomSnapshot(this.zoomState.zoomRatio, minZoom, maxZoom, this.zoomState.linearZoom));
        cameraImpl.addSessionCallback(this.sessionCallback);
    }
}
