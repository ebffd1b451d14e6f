/*
 * A Glide Transformation that returns every resource unchanged and is shared through one instance.
 */
package app.image.resource;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
  private static final Transformation INSTANCE = new IdentityTransformation();

  private IdentityTransformation() {
  }

  public static IdentityTransformation getInstance() {
    // The cast holds because INSTANCE is constructed as an IdentityTransformation.
    return (IdentityTransformation) INSTANCE;
  }

  /**
   * Adds no bytes to the digest, so this transformation leaves cache keys unchanged.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest digest) {
    // This function intentionally left blank.
  }

  @Override
  public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
    // Width and height are ignored, and the same resource comes back for any size.
    return resource;
  }
}
