/*
 * Holds upload-related settings: whether S3 acceleration is used, plus an identity pool id and
 * name. All three are fixed at construction.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class Configuration {

  @SerializedName("idpName")
  private final String identityName;

  @SerializedName("idpPoolId")
  private final String identityPoolId;

  @SerializedName("useS3Acceleration")
  private final boolean useS3Acceleration;

  /**
   * There are no null checks, so identityPoolId and identityName may be null and their getters
   * return that null.
   */
  public Configuration(boolean useS3Acceleration, String identityPoolId, String identityName) {
    this.useS3Acceleration = useS3Acceleration;
    this.identityPoolId = identityPoolId;
    this.identityName = identityName;
  }

  public final String getIdentityName() {
    return this.identityName;
  }

  public final String getIdentityPoolId() {
    return this.identityPoolId;
  }

  public final boolean getUseS3Acceleration() {
    return this.useS3Acceleration;
  }
}
