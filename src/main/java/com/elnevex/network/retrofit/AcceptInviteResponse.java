/*
 * Mutable response holder with a success flag and a list of invite details, each of which carries
 * an inviter name.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class AcceptInviteResponse {
  /**
   * Starts as an empty list, so callers get an empty list rather than null until the setter or
   * JSON replaces it.
   */
  @SerializedName("details") private ArrayList<AcceptInviteDetails> details = new ArrayList<>();

  /**
   * Primitive, so it reads false unless the JSON or the setter sets it.
   */
  @SerializedName("success") private boolean success;

  public final void setDetails(ArrayList<AcceptInviteDetails> details) {
    this.details = details;
  }

  public final ArrayList<AcceptInviteDetails> getDetails() {
    return details;
  }

  public final boolean getSuccess() {
    return success;
  }

  public final void setSuccess(boolean success) {
    this.success = success;
  }
}
