/*
 * Glide request listener that reports image load failures to Crashlytics and otherwise leaves
 * Glide's handling unchanged.
 */
package imageviewer;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.errorreport.CrashlyticsLogger;

public final class ImageLoadListener
implements RequestListener<Drawable> {
  /**
   * Returning false lets Glide go on to its usual failure handling on the target after the
   * exception is recorded.
   */
  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    CrashlyticsLogger.recordException(e);
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model,
      Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    return false;
  }

  ImageLoadListener() {
  }
}
