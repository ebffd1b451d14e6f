/*
 * Result of an email lookup: Gson reads an AccountStatus from the status key and a string from
 * code.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.Intrinsics;

public final class EmailLookupResponse {
  @SerializedName("status")
  private final AccountStatus status;
  @SerializedName("code")
  private final String code;

  /**
   * Only status goes through Intrinsics.f. code is stored even when it is null.
   */
  public EmailLookupResponse(AccountStatus status, String code) {
    Intrinsics.f(status, "status");
    this.status = status;
    this.code = code;
  }

  public final String getCode() {
    return this.code;
  }

  public final AccountStatus getStatus() {
    return this.status;
  }
}
