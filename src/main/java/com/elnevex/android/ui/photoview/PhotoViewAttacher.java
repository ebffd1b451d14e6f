package com.elnevex.android.ui.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Pans and pinch-zooms the image of a SimpleDraweePhotoView. The view draws through getDrawMatrix;
 * the attacher is the view's touch listener, and clearing that listener stops the gestures.
 * Display rects are in the view's content coordinates (inside its padding).
 */
public class PhotoViewAttacher implements View.OnTouchListener {

  public interface PhotoViewListener {
    void onCropChanged(RectF rectF);
  }

  private final SimpleDraweePhotoView draweeView;
  private final Matrix matrix = new Matrix();
  private final float[] values = new float[9];
  private final ScaleGestureDetector scaleDetector;
  private PhotoViewListener photoViewListener;
  private int imageWidth = -1;
  private int imageHeight = -1;
  private float lastX;
  private float lastY;
  private int lastPointerCount;

  public PhotoViewAttacher(SimpleDraweePhotoView draweeView) {
    this.draweeView = draweeView;
    this.scaleDetector = new ScaleGestureDetector(draweeView.getContext(),
        new ScaleGestureDetector.SimpleOnScaleGestureListener() {
          @Override
          public boolean onScale(ScaleGestureDetector detector) {
            // Pinching never shrinks the image below its fitted size.
            float factor = Math.max(detector.getScaleFactor(), 1.0f / getScale());
            matrix.postScale(factor, factor, detector.getFocusX() - draweeView.getPaddingLeft(),
                detector.getFocusY() - draweeView.getPaddingTop());
            onMatrixChanged();
            return true;
          }
        });
    draweeView.setOnTouchListener(this);
  }

  public SimpleDraweePhotoView getDraweeView() {
    return draweeView;
  }

  public SimpleDraweePhotoView getImageView() {
    return draweeView;
  }

  public void setPhotoViewListener(PhotoViewListener listener) {
    this.photoViewListener = listener;
  }

  /** Size of the loaded image; the display rect is unknown until it is set. */
  public void update(int width, int height) {
    this.imageWidth = width;
    this.imageHeight = height;
    matrix.reset();
    draweeView.invalidate();
  }

  public Matrix getDrawMatrix() {
    return matrix;
  }

  public float getScale() {
    matrix.getValues(values);
    return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
        + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
  }

  /** Sets the zoom to scale about the focal point; the change is applied at once. */
  public void setScale(float scale, float focalX, float focalY, boolean animate) {
    matrix.setScale(scale, scale, focalX, focalY);
    draweeView.invalidate();
  }

  /** Places the image so the point (x, y) of the zoomed image is at the content origin. */
  public void moveTo(float x, float y) {
    matrix.getValues(values);
    matrix.postTranslate(-x - values[Matrix.MTRANS_X], -y - values[Matrix.MTRANS_Y]);
    draweeView.invalidate();
  }

  /** The image's bounds as drawn, or null before an image is loaded. */
  public RectF getDisplayRect() {
    if (imageWidth == -1 || imageHeight == -1) {
      return null;
    }
    RectF rect = new RectF(0, 0, imageWidth, imageHeight);
    draweeView.getHierarchy().getActualImageBounds(rect);
    matrix.mapRect(rect);
    return rect;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    scaleDetector.onTouchEvent(event);
    int count = event.getPointerCount();
    float x = 0;
    float y = 0;
    for (int i = 0; i < count; i++) {
      x += event.getX(i);
      y += event.getY(i);
    }
    x /= count;
    y /= count;
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_MOVE && count == lastPointerCount && !scaleDetector.isInProgress()) {
      matrix.postTranslate(x - lastX, y - lastY);
      onMatrixChanged();
    }
    boolean ended = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    lastPointerCount = ended ? 0 : count;
    lastX = x;
    lastY = y;
    // A zoomed image or a pinch keeps the gesture from a scrolling parent such as a pager.
    if ((count > 1 || getScale() > 1.0f) && view.getParent() != null) {
      view.getParent().requestDisallowInterceptTouchEvent(true);
    }
    return true;
  }

  /** Keeps the image over the content area (centred where it is smaller), then reports the crop. */
  private void onMatrixChanged() {
    RectF rect = getDisplayRect();
    if (rect != null) {
      float width = draweeView.getWidth() - draweeView.getPaddingLeft() - draweeView.getPaddingRight();
      float height = draweeView.getHeight() - draweeView.getPaddingTop() - draweeView.getPaddingBottom();
      matrix.postTranslate(correction(rect.left, rect.right, width), correction(rect.top, rect.bottom, height));
    }
    draweeView.invalidate();
    if (photoViewListener != null && rect != null) {
      photoViewListener.onCropChanged(getDisplayRect());
    }
  }

  private static float correction(float start, float end, float size) {
    if (end - start <= size) {
      return (size - (end - start)) / 2 - start;
    }
    if (start > 0) {
      return -start;
    }
    return end < size ? size - end : 0;
  }
}
