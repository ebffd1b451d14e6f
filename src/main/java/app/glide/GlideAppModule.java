package app.glide;

import android.content.Context;

/**
 * Application-level Glide module with overridable configuration hooks.
 */
public abstract class GlideAppModule extends GlideComponentRegistry {

  /**
   * Hook for customizing the given Glide builder; does nothing by default.
   */
  public void applyOptions(Context context, com.bumptech.glide.c_2 builder) {
  }

  /**
   * Returns true by default.
   */
  public boolean isManifestParsingEnabled() {
    // Subclasses override this to return false and turn manifest parsing off.
    return true;
  }
}
