/*
 * Immutable wrapper that Gson fills from a JSON object whose awsIdentity key holds the nested
 * identity id and token.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class AWSIdentityResponse {
  @SerializedName("awsIdentity")
  private final AWSIdentity awsIdentity;

  public AWSIdentityResponse(AWSIdentity awsIdentity) {
    this.awsIdentity = awsIdentity;
  }

  public final AWSIdentity getAwsIdentity() {
    return awsIdentity;
  }
}
