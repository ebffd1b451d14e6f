/*
 * Builds the string map for marking comments: content ids joined by commas go under "conIds", and
 * a start time formatted by TimeFormatter goes under "stime". create returns the live map, so
 * later setters still change it.
 */
package com.elnevex.android.rest.params;

import android.text.TextUtils;
import android.text.format.Time;

import com.elnevex.android.util.TimeFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkCommentsParamsBuilder {

  private static final String CONTENT_IDS = "conIds";
  private static final String START_TIME = "stime";

  private final Map<String, String> mParams;

  public MarkCommentsParamsBuilder() {
    mParams = new HashMap<>();
  }

  public Map<String, String> create() {
    return mParams;
  }

  public MarkCommentsParamsBuilder setContentIds(List<String> contentIds) {
    // For ids ["x","y"] the value is "x,y"; the ids are joined as given, in list order, and a null
    // list throws NullPointerException.
    mParams.put(CONTENT_IDS, TextUtils.join(",", contentIds.toArray(new String[contentIds.size()])));
    return this;
  }

  public MarkCommentsParamsBuilder setStartTime(Time time) {
    mParams.put(START_TIME, TimeFormatter.format(time));
    return this;
  }
}
