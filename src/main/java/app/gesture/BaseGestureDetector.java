/*
 * Turns a stream of touch events into drag and fling callbacks on a GestureListener. On DOWN it
 * starts a VelocityTracker and records the focus point. Each MOVE reports a delta once the finger
 * has passed the touch slop. On UP it measures velocity and reports a fling if it is fast enough,
 * and UP or CANCEL releases the tracker. Subclasses choose which pointer getX/getY read. The
 * listener is used without a null check, so setListener must be called before any drag.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import logging.Logger;

public abstract class BaseGestureDetector implements GestureDetector2 {

    /**
     * Last reported position; before a drag starts it stays at the DOWN point, so the slop is
     * measured from where the touch began.
     */
    float focusX;
    float focusY;

    /**
     * Becomes true once the slop is passed and stays true until the next DOWN resets it.
     */
    private boolean dragging;

    GestureListener listener;

    /**
     * Obtained on each DOWN and null between gestures once UP or CANCEL recycles it.
     */
    private VelocityTracker velocityTracker;
    private final float minFlingVelocity;
    private final float touchSlop;

    abstract float getX(MotionEvent event);

    abstract float getY(MotionEvent event);

    /**
     * The thresholds are scaled for screen density, so they compare directly with pixel
     * coordinates.
     */
    public BaseGestureDetector(Context context) {
        ViewConfiguration config = ViewConfiguration.get(context);
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        touchSlop = config.getScaledTouchSlop();
    }

    public boolean isDragging() {
        return this.dragging;
    }

    public void setListener(GestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.velocityTracker = VelocityTracker.obtain();
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(event);
                } else {
                    Logger.warning("CupcakeGestureDetector: Velocity tracker is null");
                }
                this.focusX = getX(event);
                this.focusY = getY(event);
                this.dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = getX(event);
                float y = getY(event);
                float dx = x - this.focusX;
                float dy = y - this.focusY;
                if (!this.dragging) {
                    // Example: touchSlop 8, dx 6, dy 6 gives a distance of about 8.49, so dragging
                    // starts and this same event already reports onDrag(6, 6).
                    this.dragging = Math.sqrt((double) ((dx * dx) + (dy * dy))) >= ((double) this.touchSlop);
                }
                if (this.dragging) {
                    this.listener.onDrag(dx, dy);
                    // Moving the focus makes each later onDrag an incremental delta rather than a
                    // total from the start.
                    this.focusX = x;
                    this.focusY = y;
                    if (this.velocityTracker != null) {
                        this.velocityTracker.addMovement(event);
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (this.dragging && this.velocityTracker != null) {
                    this.focusX = getX(event);
                    this.focusY = getY(event);
                    this.velocityTracker.addMovement(event);
                    // A unit of 1000 gives velocities in pixels per second.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float vX = this.velocityTracker.getXVelocity();
                    float vY = this.velocityTracker.getYVelocity();
                    // Either axis alone can trigger a fling. Example: with a minimum of 50, vX -30
                    // and vY 120 flings because 120 >= 50.
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.minFlingVelocity) {
                        // Starts from the lift position and passes both velocities with their sign
                        // inverted.
                        this.listener.onFling(this.focusX, this.focusY, -vX, -vY);
                    }
                }
                if (this.velocityTracker != null) {
                    // Setting the field to null after recycling stops a later event from using the
                    // returned tracker.
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
        }
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
