/*
 * Callbacks for scale, fling and drag gestures; the base detector calls onDrag and onFling.
 */
package app.gesture;

public interface GestureListener {
    void onScale(float scaleFactor, float focusX, float focusY);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onDrag(float dx, float dy);
}
