/*
 * Holds two URLs that Gson fills from the JSON keys "url_detail" and "url_org". The fields are
 * public and start out null. The getters throw if a field is still null, and the setters reject
 * null.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ContentAssets {

  @SerializedName("url_detail")
  public String detailUrl;

  @SerializedName("url_org")
  public String originalUrl;

  public ContentAssets() {
  }

  /**
   * Returns the URL only once it has been set. Otherwise Kotlin's Intrinsics throws
   * UninitializedPropertyAccessException naming the property, so this getter never returns null.
   */
  public final String getDetailUrl() {
    String detailUrl = this.detailUrl;
    if (detailUrl != null) {
      return detailUrl;
    }
    Intrinsics.throwUninitializedPropertyAccessException("detailUrl");
    throw null;
  }

  public final String getOriginalUrl() {
    String originalUrl = this.originalUrl;
    if (originalUrl != null) {
      return originalUrl;
    }
    Intrinsics.throwUninitializedPropertyAccessException("originalUrl");
    throw null;
  }

  /**
   * Intrinsics.checkNotNullParameter throws on a null argument, so null cannot reach the field
   * through the setter.
   */
  public final void setDetailUrl(String detailUrl) {
    Intrinsics.checkNotNullParameter(detailUrl, "<set-?>");
    this.detailUrl = detailUrl;
  }

  public final void setOriginalUrl(String originalUrl) {
    Intrinsics.checkNotNullParameter(originalUrl, "<set-?>");
    this.originalUrl = originalUrl;
  }
}
