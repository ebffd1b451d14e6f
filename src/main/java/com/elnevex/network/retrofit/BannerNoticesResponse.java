/*
 * Immutable holder for the banner notice response: Gson sets the "present" flag and "banners" list
 * from JSON, and both getters return the stored values unchanged.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BannerNoticesResponse {

  @SerializedName("present") private final boolean isPresent;

  @SerializedName("banners") private final List<Notice> banners;

  public BannerNoticesResponse(boolean isPresent, List<Notice> banners) {
    this.isPresent = isPresent;
    this.banners = banners;
  }

  public List<Notice> getBanners() {
    return banners;
  }

  public boolean isPresent() {
    return isPresent;
  }
}
