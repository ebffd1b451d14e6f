package app.util;

import android.view.MotionEvent;

/**
 * Reads the parts packed into a MotionEvent action value.
 */
public final class MotionEventUtils {

    private MotionEventUtils() {
    }

    /**
     * The index of the pointer that went up or down, for ACTION_POINTER_UP and ACTION_POINTER_DOWN.
     */
    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK)
                >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
