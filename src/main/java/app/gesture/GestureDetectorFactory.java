/*
 * Builds a DefaultGestureDetector and sets the given listener on it before returning it, so
 * callers get a detector ready for events.
 */
package app.gesture;

import android.content.Context;

public abstract class GestureDetectorFactory {
    public static GestureDetector2 create(Context context, GestureListener listener) {
        GestureDetector2 detector = new DefaultGestureDetector(context);
        detector.setListener(listener);
        return detector;
    }
}
