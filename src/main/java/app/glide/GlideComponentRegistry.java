package app.glide;

import android.content.Context;

import com.bumptech.glide.i_2;

/**
 * Base class with a hook for registering Glide components.
 */
public abstract class GlideComponentRegistry {

  /**
   * Hook for registering components with the given {@link i_2}; does nothing by default.
   */
  public void registerComponents(Context context,
      com.bumptech.glide.b_2 glide,
      i_2 registry) {
  }
}
