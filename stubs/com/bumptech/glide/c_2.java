// Stand-in for the minified com.bumptech.glide.GlideBuilder (com.bumptech.glide.c_2): holds the real builder.
package com.bumptech.glide;

public final class c_2 {
  public final GlideBuilder real;

  public c_2(GlideBuilder real) {
    this.real = real;
  }
}
