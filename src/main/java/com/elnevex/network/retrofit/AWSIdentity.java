/*
 * Immutable Gson-mapped pair of an identity id and a token, read from the JSON keys identityId and
 * token and exposed through getters.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class AWSIdentity {
  @SerializedName("identityId")
  private final String identityId;

  @SerializedName("token")
  private final String token;

  public AWSIdentity(String identityId, String token) {
    this.identityId = identityId;
    this.token = token;
  }

  public final String getIdentityId() {
    return identityId;
  }

  public final String getToken() {
    return token;
  }
}
