/*
 * Collects feed paging options as a string map for request parameters. Each setter turns its value
 * into a string under a fixed key and replaces any earlier value. create returns the live map
 * rather than a copy.
 */
package com.elnevex.android.rest.params;

import java.util.HashMap;
import java.util.Map;

public class FeedParamsBuilder {
  private static final String PAGE_NUMBER = "pageNumber";
  private static final String PAGE_SIZE = "pageSize";
  private static final String RESET_INDICATOR = "resetIndicator";

  private final Map<String, String> mParams;

  public FeedParamsBuilder() {
    mParams = new HashMap<>();
  }

  public Map<String, String> create() {
    return mParams;
  }

  public FeedParamsBuilder setPageNumber(int pageNumber) {
    // For example, page 3 is stored as "3", and setResetIndicator(true) stores "true".
    mParams.put(PAGE_NUMBER, String.valueOf(pageNumber));
    return this;
  }

  public FeedParamsBuilder setPageSize(int pageSize) {
    mParams.put(PAGE_SIZE, String.valueOf(pageSize));
    return this;
  }

  public FeedParamsBuilder setResetIndicator(boolean resetIndicator) {
    mParams.put(RESET_INDICATOR, String.valueOf(resetIndicator));
    return this;
  }
}
