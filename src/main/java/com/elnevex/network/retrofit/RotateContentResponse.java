package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import h.r.c.j_2;

/**
 * Gson fills rotatedAssets from the "assets" key. The field is public, so direct writes skip the
 * setter's j_2.c check.
 */
public final class RotateContentResponse {

  @SerializedName("assets")
  public ContentAssets rotatedAssets;

  public final ContentAssets getRotatedAssets() {
    ContentAssets contentAssets = rotatedAssets;
    // The getter never returns null: if the field is unset, j_2.i runs and then throw null raises
    // a NullPointerException.
    if (contentAssets != null) {
      return contentAssets;
    } else {
      j_2.i("rotatedAssets");
      throw null;
    }
  }

  public final void setRotatedAssets(ContentAssets contentAssets) {
    j_2.c(contentAssets, "<set-?>");
    rotatedAssets = contentAssets;
  }
}
