// Stand-in for the minified com.bumptech.glide.Registry (com.bumptech.glide.i_2): holds the real registry.
package com.bumptech.glide;

public final class i_2 {
  public final Registry real;

  public i_2(Registry real) {
    this.real = real;
  }
}
