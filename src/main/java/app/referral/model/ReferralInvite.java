/*
 * Holds a referral code and an invite id, each set once in the constructor and read through
 * getters; the class has no setters.
 */
package app.referral.model;

import ok.Intrinsics;

public final class ReferralInvite {
  private final String referralCode;
  private final String inviteId;

  public ReferralInvite(String referralCode, String inviteId) {
    Intrinsics.f(referralCode, "referralCode");
    Intrinsics.f(inviteId, "inviteId");
    this.referralCode = referralCode;
    this.inviteId = inviteId;
  }

  public final String getInviteId() {
    return this.inviteId;
  }

  public final String getReferralCode() {
    return this.referralCode;
  }
}
