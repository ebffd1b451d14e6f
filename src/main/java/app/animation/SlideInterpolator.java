package app.animation;

import android.view.animation.Interpolator;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Eases a popup sliding into place: it runs fast, passes its end position bounces times, and
 * settles at the end. The swing shrinks as (1 - t) raised to decay.
 * f(t) = 1 - cos(pi * (bounces + 1/2) * t) * (1 - t)^decay, so f(0) = 0 and f(1) = 1.
 */
public final class SlideInterpolator implements Interpolator {
  private final int bounces;
  private final double decay;

  public SlideInterpolator(int bounces, double decay) {
    this.bounces = bounces;
    this.decay = decay;
  }

  /** Defaults: one bounce, decay 2. */
  public SlideInterpolator() {
    this(1, 2.0);
  }

  /**
   * Kotlin-style default arguments: bit 1 of mask takes the default bounces, bit 2 the default
   * decay.
   */
  public SlideInterpolator(int bounces, double decay, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? 1 : bounces, (mask & 2) != 0 ? 2.0 : decay);
  }

  @Override
  public float getInterpolation(float input) {
    double t = input;
    return (float) (1.0 - Math.cos(Math.PI * (bounces + 0.5) * t) * Math.pow(1.0 - t, decay));
  }
}
