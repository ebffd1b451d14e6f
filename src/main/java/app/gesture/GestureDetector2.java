/*
 * Contract for touch detectors: events go in through onTouchEvent, and callers can query drag and
 * scale state.
 */
package app.gesture;

import android.view.MotionEvent;

public interface GestureDetector2 {
    boolean isDragging();

    void setListener(GestureListener listener);

    boolean isScaling();

    boolean onTouchEvent(MotionEvent event);
}
