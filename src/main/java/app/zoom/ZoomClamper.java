package app.zoom;

import geometry.FloatPair;

public class ZoomClamper {

    private FloatPair limits;

    public ZoomClamper(FloatPair limits) {
        this.limits = limits;
    }

    // Scales over the span from the lower to the upper limit, capped at the upper limit, and never
    // goes below the lower limit.
    public float clampZoom(float scaleFactor) {
        // With limits (0.5, 3): factor 0.1 gives 0.75, factor 2 gives 3. If the lower limit exceeds
        // the upper, the lower limit wins.
        return Math.max(limits.getFirst(), Math.min(limits.getFirst() + scaleFactor * (limits.getSecond() - limits.getFirst()),
                limits.getSecond()));
    }

    public void setLimits(FloatPair limits) {
        this.limits = limits;
    }
}
