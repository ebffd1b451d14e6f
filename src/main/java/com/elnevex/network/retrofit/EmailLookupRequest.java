/*
 * Request body that pairs an email address with a primaryId, sent under the keys email and
 * primaryId. Both values are fixed at construction.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.Intrinsics;

public final class EmailLookupRequest {
  @SerializedName("email")
  private final String email;
  @SerializedName("primaryId")
  private final String primaryId;

  /**
   * Both arguments are passed to Intrinsics.f with their names before they are stored.
   */
  public EmailLookupRequest(String email, String primaryId) {
    Intrinsics.f(email, "email");
    Intrinsics.f(primaryId, "primaryId");
    this.email = email;
    this.primaryId = primaryId;
  }

  public final String getEmail() {
    return this.email;
  }

  public final String getPrimaryId() {
    return this.primaryId;
  }
}
