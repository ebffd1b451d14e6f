/*
 * Makes the base detector follow one chosen pointer when several fingers are down. Before
 * delegating each event to the base class, it updates the active pointer id and resolves it to an
 * index. The inherited getX/getY then read that pointer. When the tracked finger lifts, tracking
 * moves to another finger and the shared focus point moves with it.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;

import app.util.MotionEventUtils;

public abstract class MultiPointerGestureDetector extends BaseGestureDetector {

    /**
     * Stored as a pointer id, which stays stable while the pointer's index can shift between
     * events.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private int activePointerIndex = 0;

    public MultiPointerGestureDetector(Context context) {
        super(context);
    }

    /**
     * findPointerIndex gives -1 when the id is absent, so if getX(int) throws, the primary
     * pointer's coordinate is used.
     */
    float getX(MotionEvent event) {
        try {
            return event.getX(this.activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    float getY(MotionEvent event) {
        try {
            return event.getY(this.activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = MotionEventUtils.getPointerIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == this.activePointerId) {
                    // Picks the other of the first two pointers. Example: if index 0 lifts,
                    // tracking moves to index 1, and otherwise to index 0.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = event.getPointerId(newPointerIndex);
                    // Resetting the focus to the new finger stops the next MOVE from reporting the
                    // gap between the two fingers as a drag.
                    this.focusX = event.getX(newPointerIndex);
                    this.focusY = event.getY(newPointerIndex);
                }
            }
            break;
        }
        // After UP or CANCEL there is no active id, so pointer id 0 is looked up instead.
        int activePointerIndex = this.activePointerId != MotionEvent.INVALID_POINTER_ID ? this.activePointerId : 0;
        this.activePointerIndex = event.findPointerIndex(activePointerIndex);
        // The index is set first so the base class's getX/getY calls read the chosen pointer.
        return super.onTouchEvent(event);
    }
}
