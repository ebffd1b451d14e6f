/*
 * Writes a Context straight into MediaUploadTask's package-visible context field.
 */
package app.upload.media;

import android.content.Context;

public abstract class MediaUploadTaskInjector {
  public static void injectContext(MediaUploadTask injectionTarget, Context context) {
    injectionTarget.context = context;
  }
}
