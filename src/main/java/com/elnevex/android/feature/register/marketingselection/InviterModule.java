package com.elnevex.android.feature.register.marketingselection;

import java.util.Collections;
import java.util.List;

/**
 * The inviter named by the social sign-up's intent, handed to the marketing presenter as the one
 * invitation to show once the choice is made; none without an inviter.
 */
public class InviterModule {
  private final String inviter;

  public InviterModule(String inviter) {
    this.inviter = inviter;
  }

  List<String> provideInvitations() {
    return inviter == null ? Collections.emptyList() : Collections.singletonList(inviter);
  }
}
