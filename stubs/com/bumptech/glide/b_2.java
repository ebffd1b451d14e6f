// Stand-in for the minified com.bumptech.glide.Glide (com.bumptech.glide.b_2): holds the real Glide;
// t = with(Context), whose RequestManager (p = load(Uri)) hands out j_2 request builders.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

public final class b_2 {
  public final Glide real;

  public b_2(Glide real) {
    this.real = real;
  }

  public static RequestManager t(Context context) {
    return new RequestManager(Glide.with(context));
  }

  /** com.bumptech.glide.RequestManager as t returns it. */
  public static final class RequestManager {
    public final com.bumptech.glide.RequestManager real;

    RequestManager(com.bumptech.glide.RequestManager real) {
      this.real = real;
    }

    public j_2 p(Uri uri) {
      return new j_2(real.load(uri));
    }
  }
}
