/*
 * Shows one photo through Fresco and lets its PhotoViewAttacher pan and zoom it. setImageUri sets
 * a controller that displays the request and also fetches the same decoded image separately. When
 * that fetch delivers a bitmap, the attacher learns the image size and the listener gets a copy.
 * onDraw wraps the normal drawing in the attacher's matrix, so gestures only change the matrix and
 * invalidate.
 */
package com.elnevex.android.ui.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Fresco view for a detail photo. setImageUri shows the image resized to the given bounds and
 * hands a copy of the decoded bitmap to the BitmapLoadedListener.
 */
public class SimpleDraweePhotoView extends SimpleDraweeView {

  public interface BitmapLoadedListener {
    void onBitmapLoaded(Bitmap bitmap);
  }

  private BitmapLoadedListener bitmapLoadedListener;
  /**
   * Built once the super constructor returns; the attacher then makes itself this view's touch
   * listener.
   */
  private final PhotoViewAttacher attacher = new PhotoViewAttacher(this);

  public SimpleDraweePhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SimpleDraweePhotoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public PhotoViewAttacher getAttacher() {
    return attacher;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // The attacher's zoom and pan apply inside the padding, as its display rect does.
    int saveCount = canvas.save();
    // The matrix works about the padding corner: with 16 px padding and a scale of 2, a point at x
    // 26 is drawn at 16 + 2 × 10 = 36.
    canvas.translate(getPaddingLeft(), getPaddingTop());
    canvas.concat(attacher.getDrawMatrix());
    canvas.translate(-getPaddingLeft(), -getPaddingTop());
    super.onDraw(canvas);
    // Restoring the saved state keeps the zoom from applying to drawing done after onDraw.
    canvas.restoreToCount(saveCount);
  }

  public void setBitmapLoadedListener(BitmapLoadedListener listener) {
    this.bitmapLoadedListener = listener;
  }

  public void setImageUri(String uri, int width, int height) {
    // autoRotate turns the image by its stored orientation, and ResizeOptions lets Fresco decode
    // it at about the given size.
    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
        .setRotationOptions(RotationOptions.autoRotate())
        .setResizeOptions(new ResizeOptions(width, height))
        .build();
    setController(Fresco.newDraweeControllerBuilder()
        .setImageRequest(request)
        .setOldController(getController())
        .build());
    // A second request for the same image; its result drives the attacher and the listener, apart
    // from the display controller.
    DataSource<CloseableReference<CloseableImage>> dataSource =
        Fresco.getImagePipeline().fetchDecodedImage(request, this);
    dataSource.subscribe(new BaseBitmapDataSubscriber() {
      @Override
      protected void onNewResultImpl(Bitmap bitmap) {
        // The pipeline recycles its bitmap after this call, so the listener gets a copy.
        if (bitmap != null) {
          // Each delivered bitmap resets the zoom and pan to the identity.
          attacher.update(bitmap.getWidth(), bitmap.getHeight());
        }
        if (bitmapLoadedListener != null && bitmap != null) {
          // getConfig can be null, in which case ARGB_8888 gives the copy a config; the copy is
          // immutable.
          Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
          bitmapLoadedListener.onBitmapLoaded(bitmap.copy(config, false));
        }
      }

      // Failures are ignored: the attacher keeps its previous image size, which is -1 before any
      // load, so getDisplayRect stays null.
      @Override
      protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> failed) {
      }
    }, UiThreadImmediateExecutorService.getInstance());
  }
}
