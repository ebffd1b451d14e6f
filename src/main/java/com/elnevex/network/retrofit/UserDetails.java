/*
 * Account detail payload: names, date of birth, email, account and effective tiers, acquisition
 * type, subscription freeze state, storage quota and usage, and a force-check flag. The
 * no-argument constructor starts lastName, dob and unfreezeUrl as empty strings. firstName,
 * emailAddress, accountType and acquisitionType start null, and their getters throw until a setter
 * or JSON fills them. The setters for those four fields, and for lastName, dob and unfreezeUrl,
 * refuse null, whereas effectiveTier may be set to null.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserDetails {
  @SerializedName("forename")
  public String firstName;

  @SerializedName("surname")
  private String lastName;

  @SerializedName("dob")
  private String dob;

  @SerializedName("email")
  public String emailAddress;
  /**
   * firstName, emailAddress, accountType and acquisitionType are public, so direct writes skip the
   * setters' null checks and can leave their getters throwing.
   */
  @SerializedName("accountType")
  public AccountType accountType;
  @SerializedName("effectiveTier")
  private AccountType effectiveTier;

  @SerializedName("belowEffectiveTier")
  private int belowEffectiveTier;

  @SerializedName("acquisitionType")
  public AcquisitionType acquisitionType;
  @SerializedName("subscriptionFrozen")
  private boolean subscriptionFrozen;
  @SerializedName("unfreezeUrl")
  private String unfreezeUrl;
  /**
   * storageQuota and quotaUsed are independent longs. Nothing here compares them or keeps
   * quotaUsed within storageQuota.
   */
  @SerializedName("storageQuota")
  private long storageQuota;
  @SerializedName("quotaUsed")
  private long quotaUsed;
  /**
   * The JSON key "subscriptionForceCheck" fills forceSubscriptionCheck; the two names use a
   * different word order.
   */
  @SerializedName("subscriptionForceCheck")
  private boolean forceSubscriptionCheck;

  public UserDetails() {
    this.lastName = "";
    this.dob = "";
    this.unfreezeUrl = "";
  }

  /**
   * This getter and the three after it share one pattern: a null field raises
   * UninitializedPropertyAccessException naming that field. So a JSON body lacking "accountType"
   * makes this call fail instead of returning null.
   */
  public final AccountType getAccountType() {
    AccountType accountType = this.accountType;
    if (accountType != null) {
      return accountType;
    }
    Intrinsics.throwUninitializedPropertyAccessException("accountType");
    return null;
  }

  public final AcquisitionType getAcquisitionType() {
    AcquisitionType acquisitionType = this.acquisitionType;
    if (acquisitionType != null) {
      return acquisitionType;
    }
    Intrinsics.throwUninitializedPropertyAccessException("acquisitionType");
    return null;
  }

  public final String getEmailAddress() {
    String emailAddress = this.emailAddress;
    if (emailAddress != null) {
      return emailAddress;
    }
    Intrinsics.throwUninitializedPropertyAccessException("emailAddress");
    return null;
  }

  public final String getFirstName() {
    String firstName = this.firstName;
    if (firstName != null) {
      return firstName;
    }
    Intrinsics.throwUninitializedPropertyAccessException("firstName");
    return null;
  }

  /**
   * Compares effectiveTier, not accountType, against BASIC by identity. Any other tier returns
   * true, and so does a null effectiveTier, because null is not BASIC.
   */
  public final boolean isVip() {
    return this.effectiveTier != AccountType.BASIC;
  }

  public final int getBelowEffectiveTier() {
    return this.belowEffectiveTier;
  }

  public final String getDob() {
    return this.dob;
  }

  public final AccountType getEffectiveTier() {
    return this.effectiveTier;
  }

  public final boolean getForceSubscriptionCheck() {
    return this.forceSubscriptionCheck;
  }

  public final String getLastName() {
    return this.lastName;
  }

  public final long getQuotaUsed() {
    return this.quotaUsed;
  }

  public final long getStorageQuota() {
    return this.storageQuota;
  }

  /**
   * getSubscriptionFrozen and isSubscriptionFrozen read the same field, so they always return the
   * same value.
   */
  public final boolean getSubscriptionFrozen() {
    return this.subscriptionFrozen;
  }

  public final String getUnfreezeUrl() {
    return this.unfreezeUrl;
  }

  public final boolean isSubscriptionFrozen() {
    return this.subscriptionFrozen;
  }

  public final void setAccountType(AccountType accountType) {
    Intrinsics.checkNotNullParameter(accountType, "<set-?>");
    this.accountType = accountType;
  }

  public final void setAcquisitionType(AcquisitionType acquisitionType) {
    Intrinsics.checkNotNullParameter(acquisitionType, "<set-?>");
    this.acquisitionType = acquisitionType;
  }

  public final void setBelowEffectiveTier(int belowEffectiveTier) {
    this.belowEffectiveTier = belowEffectiveTier;
  }

  public final void setDob(String dob) {
    Intrinsics.checkNotNullParameter(dob, "<set-?>");
    this.dob = dob;
  }

  /**
   * Unlike the other reference setters, this one accepts null, which isVip then treats as not
   * BASIC.
   */
  public final void setEffectiveTier(AccountType effectiveTier) {
    this.effectiveTier = effectiveTier;
  }

  public final void setEmailAddress(String emailAddress) {
    Intrinsics.checkNotNullParameter(emailAddress, "<set-?>");
    this.emailAddress = emailAddress;
  }

  public final void setFirstName(String firstName) {
    Intrinsics.checkNotNullParameter(firstName, "<set-?>");
    this.firstName = firstName;
  }

  public final void setForceSubscriptionCheck(boolean forceSubscriptionCheck) {
    this.forceSubscriptionCheck = forceSubscriptionCheck;
  }

  public final void setLastName(String lastName) {
    Intrinsics.checkNotNullParameter(lastName, "<set-?>");
    this.lastName = lastName;
  }

  public final void setQuotaUsed(long quotaUsed) {
    this.quotaUsed = quotaUsed;
  }

  public final void setStorageQuota(long storageQuota) {
    this.storageQuota = storageQuota;
  }

  public final void setSubscriptionFrozen(boolean subscriptionFrozen) {
    this.subscriptionFrozen = subscriptionFrozen;
  }

  public final void setUnfreezeUrl(String unfreezeUrl) {
    Intrinsics.checkNotNullParameter(unfreezeUrl, "<set-?>");
    this.unfreezeUrl = unfreezeUrl;
  }
}
