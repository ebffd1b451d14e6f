/*
 * Gathers flashback request options into a string map; create returns that same map, so setters
 * called afterwards still change it.
 */
package com.elnevex.android.rest.params;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlashbackParamsBuilder {
  private static final String SIZE = "size";
  private static final String LCIDS = "lcids";

  private final Map<String, String> mParams;

  public FlashbackParamsBuilder() {
    mParams = new HashMap<>();
  }

  public Map<String, String> create() {
    return mParams;
  }

  public FlashbackParamsBuilder setLcids(List<String> lcids) {
    // Ids are joined with commas in list order, so ["a","b"] becomes "a,b"; a null list throws
    // NullPointerException.
    mParams.put(LCIDS, TextUtils.join(",", lcids.toArray(new String[lcids.size()])));
    return this;
  }

  public FlashbackParamsBuilder setSize(int size) {
    mParams.put(SIZE, String.valueOf(size));
    return this;
  }
}
