package app.zoom;

import geometry.FloatPair;

public class ZoomClamper {

    private FloatPair limits;

    public ZoomClamper(FloatPair limits) {
        this.limits = limits;
    }

    // Scales by the upper limit, capped at it, and never goes below the lower limit.
    public float clampZoom(float scaleFactor) {
        // With limits (0.5, 3): factor 0.1 gives 0.5, factor 2 gives 3. If the lower limit exceeds
        // the upper, the lower limit wins.
        return Math.max(limits.getFirst(), Math.min(scaleFactor * limits.getSecond(),
                limits.getSecond()));
    }

    public void setLimits(FloatPair limits) {
        this.limits = limits;
    }
}
