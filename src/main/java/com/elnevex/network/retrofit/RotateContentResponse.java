package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gson fills rotatedAssets from the "assets" key. The field is public, so direct writes skip the
 * setter's Intrinsics.checkParameterIsNotNull check.
 */
public final class RotateContentResponse {

  @SerializedName("assets")
  public ContentAssets rotatedAssets;

  public final ContentAssets getRotatedAssets() {
    ContentAssets contentAssets = rotatedAssets;
    // The getter never returns null: if the field is unset,
    // Intrinsics.throwUninitializedPropertyAccessException runs and then throw null raises a
    // NullPointerException.
    if (contentAssets != null) {
      return contentAssets;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("rotatedAssets");
      throw null;
    }
  }

  public final void setRotatedAssets(ContentAssets contentAssets) {
    Intrinsics.checkParameterIsNotNull(contentAssets, "<set-?>");
    rotatedAssets = contentAssets;
  }
}
