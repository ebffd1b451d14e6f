package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * There is no no-arg constructor, so Gson may build this without ever reaching the
 * Intrinsics.checkParameterIsNotNull call.
 */
public final class AppleSignInState {

  @SerializedName("state")
  private final String state;

  public AppleSignInState(String state) {
    Intrinsics.checkParameterIsNotNull(state, "state");
    this.state = state;
  }

  public final String getState() {
    return state;
  }
}
