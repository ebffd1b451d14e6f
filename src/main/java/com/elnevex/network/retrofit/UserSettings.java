/*
 * Mutable Gson model of a user's notification preferences, mapped key by key through
 * SerializedName. There are two groups of fields. The boolean toggles all start true. The
 * NotificationsFrequency fields start as DAILY for highlights and IMMEDIATE for the six push
 * settings. Getters return fields directly. Setters for frequency fields pass the value to l_2.f
 * with the name "<set-?>" before assigning it. Boolean setters assign without any check.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class UserSettings {
  @SerializedName("notifyHighlights")
  private NotificationsFrequency notifyHighlights = NotificationsFrequency.DAILY;

  @SerializedName("notifyNewContent")
  private boolean notifyNewContent = true;

  @SerializedName("notifyContentFavourited")
  private boolean notifyContentFavourited = true;

  @SerializedName("notifyCommentAdded")
  private boolean notifyCommentAdded = true;

  @SerializedName("notifyFamilyNewContent")
  private boolean notifyFamilyNewContent = true;

  @SerializedName("notifyFamilyContentFavourited")
  private boolean notifyFamilyContentFavourited = true;

  @SerializedName("notifyFamilyCommentAdded")
  private boolean notifyFamilyCommentAdded = true;

  @SerializedName("notifyOffers")
  private boolean notifyOffers = true;

  @SerializedName("mobileNotifyOffers")
  private boolean mobileNotifyOffers = true;

  @SerializedName("notifyViralHook")
  private boolean notifyViralHook = true;

  @SerializedName("mobileNotifyViralHook")
  private boolean mobileNotifyViralHook = true;

  @SerializedName("pushParentContent")
  private NotificationsFrequency pushParentContent = NotificationsFrequency.IMMEDIATE;

  @SerializedName("pushParentComment")
  private NotificationsFrequency pushParentComment = NotificationsFrequency.IMMEDIATE;

  @SerializedName("pushParentFavourite")
  private NotificationsFrequency pushParentFavourite = NotificationsFrequency.IMMEDIATE;

  @SerializedName("pushFamilyContent")
  private NotificationsFrequency pushFamilyContent = NotificationsFrequency.IMMEDIATE;

  @SerializedName("pushFamilyComment")
  private NotificationsFrequency pushFamilyComment = NotificationsFrequency.IMMEDIATE;

  @SerializedName("pushFamilyFavourite")
  private NotificationsFrequency pushFamilyFavourite = NotificationsFrequency.IMMEDIATE;

  /**
   * Getters read fields with no side effect. A value changed by a setter is visible at once
   * through the matching getter.
   */
  public final boolean getMobileNotifyOffers() {
    return this.mobileNotifyOffers;
  }

  public final boolean getMobileNotifyViralHook() {
    return this.mobileNotifyViralHook;
  }

  public final boolean getNotifyCommentAdded() {
    return this.notifyCommentAdded;
  }

  public final boolean getNotifyContentFavourited() {
    return this.notifyContentFavourited;
  }

  public final boolean getNotifyFamilyCommentAdded() {
    return this.notifyFamilyCommentAdded;
  }

  public final boolean getNotifyFamilyContentFavourited() {
    return this.notifyFamilyContentFavourited;
  }

  public final boolean getNotifyFamilyNewContent() {
    return this.notifyFamilyNewContent;
  }

  public final NotificationsFrequency getNotifyHighlights() {
    return this.notifyHighlights;
  }

  public final boolean getNotifyNewContent() {
    return this.notifyNewContent;
  }

  public final boolean getNotifyOffers() {
    return this.notifyOffers;
  }

  public final boolean getNotifyViralHook() {
    return this.notifyViralHook;
  }

  public final NotificationsFrequency getPushFamilyComment() {
    return this.pushFamilyComment;
  }

  public final NotificationsFrequency getPushFamilyContent() {
    return this.pushFamilyContent;
  }

  public final NotificationsFrequency getPushFamilyFavourite() {
    return this.pushFamilyFavourite;
  }

  public final NotificationsFrequency getPushParentComment() {
    return this.pushParentComment;
  }

  public final NotificationsFrequency getPushParentContent() {
    return this.pushParentContent;
  }

  public final NotificationsFrequency getPushParentFavourite() {
    return this.pushParentFavourite;
  }

  /**
   * Boolean setters accept either value without any check, and each changes only its own field.
   */
  public final void setMobileNotifyOffers(boolean mobileNotifyOffers) {
    this.mobileNotifyOffers = mobileNotifyOffers;
  }

  public final void setMobileNotifyViralHook(boolean mobileNotifyViralHook) {
    this.mobileNotifyViralHook = mobileNotifyViralHook;
  }

  public final void setNotifyCommentAdded(boolean notifyCommentAdded) {
    this.notifyCommentAdded = notifyCommentAdded;
  }

  public final void setNotifyContentFavourited(boolean notifyContentFavourited) {
    this.notifyContentFavourited = notifyContentFavourited;
  }

  public final void setNotifyFamilyCommentAdded(boolean notifyFamilyCommentAdded) {
    this.notifyFamilyCommentAdded = notifyFamilyCommentAdded;
  }

  public final void setNotifyFamilyContentFavourited(boolean notifyFamilyContentFavourited) {
    this.notifyFamilyContentFavourited = notifyFamilyContentFavourited;
  }

  public final void setNotifyFamilyNewContent(boolean notifyFamilyNewContent) {
    this.notifyFamilyNewContent = notifyFamilyNewContent;
  }

  /**
   * Frequency setters call l_2.f with the value before assigning it. They differ from the boolean
   * setters only in that call.
   */
  public final void setNotifyHighlights(NotificationsFrequency notificationsFrequency) {
    l_2.f(notificationsFrequency, "<set-?>");
    this.notifyHighlights = notificationsFrequency;
  }

  public final void setNotifyNewContent(boolean notifyNewContent) {
    this.notifyNewContent = notifyNewContent;
  }

  public final void setNotifyOffers(boolean notifyOffers) {
    this.notifyOffers = notifyOffers;
  }

  public final void setNotifyViralHook(boolean notifyViralHook) {
    this.notifyViralHook = notifyViralHook;
  }

  /**
   * Each push setter writes only its own field. For example, changing pushFamilyComment leaves
   * pushParentComment as it was.
   */
  public final void setPushFamilyComment(NotificationsFrequency notificationsFrequency) {
    l_2.f(notificationsFrequency, "<set-?>");
    this.pushFamilyComment = notificationsFrequency;
  }

  public final void setPushFamilyContent(NotificationsFrequency notificationsFrequency) {
    l_2.f(notificationsFrequency, "<set-?>");
    this.pushFamilyContent = notificationsFrequency;
  }

  public final void setPushFamilyFavourite(NotificationsFrequency notificationsFrequency) {
    l_2.f(notificationsFrequency, "<set-?>");
    this.pushFamilyFavourite = notificationsFrequency;
  }

  public final void setPushParentComment(NotificationsFrequency notificationsFrequency) {
    l_2.f(notificationsFrequency, "<set-?>");
    this.pushParentComment = notificationsFrequency;
  }

  public final void setPushParentContent(NotificationsFrequency notificationsFrequency) {
    l_2.f(notificationsFrequency, "<set-?>");
    this.pushParentContent = notificationsFrequency;
  }

  public final void setPushParentFavourite(NotificationsFrequency notificationsFrequency) {
    l_2.f(notificationsFrequency, "<set-?>");
    this.pushParentFavourite = notificationsFrequency;
  }
}
