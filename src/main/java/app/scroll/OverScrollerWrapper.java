package app.scroll;

import android.content.Context;
import android.widget.OverScroller;

/**
 * Subclasses may reach the wrapped scroller directly through the package-private field.
 */
public abstract class OverScrollerWrapper extends ScrollerProxy {
  private boolean started = false;
  final OverScroller scroller;

  public OverScrollerWrapper(Context context) {
    this.scroller = new OverScroller(context);
  }

  /**
   * Starts a fling on the wrapped scroller.
   *
   * @param x start position
   * @param y start position
   * @param velocityX start velocity (PPS)
   * @param velocityY start velocity (PPS)
   * @param minX minimum reachable position
   * @param maxX maximum reachable position
   * @param minY minimum reachable position
   * @param maxY maximum reachable position
   * @param overX overscroll range
   * @param overY overscroll range
   */
  @Override
  public void fling(int x, int y, int velocityX, int velocityY, int minX, int maxX, int minY,
      int maxY, int overX, int overY) {
    // The overscroll range lets the position run past the min and max bounds by up to overX and
    // overY before settling back inside them.
    scroller.fling(x, y, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
  }

  /**
   * Sets whether the scroller is finished; {@code true} stops it where it is.
   *
   * @param shouldAbort whether the scroller should be marked as finished
   */
  @Override
  public void forceFinished(boolean shouldAbort) {
    // Passing false marks the scroller as still running without moving it.
    scroller.forceFinished(shouldAbort);
  }

  /**
   * Returns the current x position (px).
   *
   * @return the current x position
   */
  @Override
  public int getCurrX() {
    return scroller.getCurrX();
  }

  /**
   * Returns the current Y position (px).
   *
   * @return the current y position
   */
  @Override
  public int getCurrY() {
    return scroller.getCurrY();
  }

  /**
   * Whether the scroller has reached its final position.
   *
   * @return whether the scroller has finished
   */
  @Override
  public boolean isFinished() {
    // A newly built scroller reports finished before any fling starts.
    return scroller.isFinished();
  }
}
