// Stand-in for the minified com.bumptech.glide.RequestBuilder (com.bumptech.glide.j_2): wraps the real builder
// (T = override, v0 = listener, t0 = into).
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ViewTarget;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 {
  public final RequestBuilder real;

  j_2(RequestBuilder real) {
    this.real = real;
  }

  public j_2 T(int width, int height) {
    return new j_2((RequestBuilder) real.override(width, height));
  }

  public j_2 v0(RequestListener listener) {
    return new j_2(real.listener(listener));
  }

  public ViewTarget t0(ImageView view) {
    return real.into(view);
  }
}
