// Stand-in for the minified com.bumptech.glide.request.RequestListener (com.bumptech.glide.request.e_2):
// is a real RequestListener and hands its callbacks to the minified a (onResourceReady) and b (onLoadFailed).
package com.bumptech.glide.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * Unlike the public interface, this is an abstract class whose callbacks forward to a and b.
 */
public abstract class e_2<R> implements RequestListener<R> {
  public abstract boolean a(Object resource, Object model, tc.h_2 target, bc.a_2 dataSource, boolean isFirstResource);

  public abstract boolean b(dc.q_2 e, Object model, tc.h_2 target, boolean isFirstResource);

  @Override
  public final boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
      boolean isFirstResource) {
    return a(resource, model, target == null ? null : new tc.h_2(target),
        dataSource == null ? null : new bc.a_2(dataSource), isFirstResource);
  }

  @Override
  public final boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
    return b(e == null ? null : new dc.q_2(e), model, target == null ? null : new tc.h_2(target), isFirstResource);
  }
}
