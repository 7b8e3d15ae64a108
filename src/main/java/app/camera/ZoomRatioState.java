package app.camera;

/** Holds the zoom ratio range together with the current zoom ratio and linear zoom. */
public final class ZoomRatioState {

    public float zoomRatio;
    public float linearZoom;
    public final float maxZoomRatio;
    public final float minZoomRatio;

    public ZoomRatioState(float maxZoomRatio, float minZoomRatio) {
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
    }

    /** Sets the zoom ratio to 1.0 and derives linear zoom from it and the min and max zoom ratios. */
    public final void computeLinearZoom() {
        // 1.0 must lie within [minZoomRatio, maxZoomRatio]. Otherwise an IllegalArgumentException
        // is thrown and neither field changes.
        if (!(1.0F > maxZoomRatio || 1.0F < minZoomRatio)) {
            zoomRatio = 1.0F;

            // Equal bounds give 0, which also avoids dividing by zero below.
            if (maxZoomRatio == minZoomRatio) {
                linearZoom = 0.0F;
            } else if (1.0F == maxZoomRatio) {
                linearZoom = 1.0F;
            } else if (1.0F == minZoomRatio) {
                linearZoom = 0.0F;
            } else {
                // Linear zoom is linear in the inverse ratio. For example, with min 0.5 and max 4:
                // (1 - 2) / (0.25 - 2) = 0.571.
                float minZoomRatioInverse = 1.0F / minZoomRatio;
                linearZoom =
                        (1.0F - minZoomRatioInverse) / (1.0F / maxZoomRatio - minZoomRatioInverse);
            }
        } else {
            throw new IllegalArgumentException(
                    "Requested zoomRatio "
                            + 1.0F + " is not within valid range ["
                            + minZoomRatio
                            + " , "
                            + maxZoomRatio + "]");
        }
    }
}
