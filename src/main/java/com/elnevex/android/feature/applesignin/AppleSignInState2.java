package com.elnevex.android.feature.applesignin;

/**
 * The state the server issued for this Apple sign-in, as the screen's intent carries it; it may be
 * null.
 */
public final class AppleSignInState2 {
  private final String state;

  public AppleSignInState2(String state) {
    this.state = state;
  }

  public String getState() {
    return state;
  }
}
