/*
 * Builds the string map of duid, ts and sig parameters for a token request. Values are stored
 * exactly as passed, with no checks. Setting a key again replaces its value, and create hands back
 * the same map instance.
 */
package com.elnevex.android.rest.params;

import java.util.HashMap;
import java.util.Map;

public class S3TokenParamsBuilder {

  private static final String DUID = "duid";
  private static final String TS = "ts";
  private static final String SIG = "sig";

  private final Map<String, String> mParams;

  public S3TokenParamsBuilder() {
    mParams = new HashMap<>();
  }

  public Map<String, String> create() {
    return mParams;
  }

  public S3TokenParamsBuilder setDuid(String duid) {
    mParams.put(DUID, duid);
    return this;
  }

  public S3TokenParamsBuilder setSig(String sig) {
    mParams.put(SIG, sig);
    return this;
  }

  public S3TokenParamsBuilder setTs(String ts) {
    mParams.put(TS, ts);
    return this;
  }
}
