package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import h.r.c.j_2;

/**
 * There is no no-arg constructor, so Gson may build this without ever reaching the j_2.c call.
 */
public final class AppleSignInState {

  @SerializedName("state")
  private final String state;

  public AppleSignInState(String state) {
    j_2.c(state, "state");
    this.state = state;
  }

  public final String getState() {
    return state;
  }
}
