/*
 * A Gson-mapped request body of fifteen boolean email-notification flags, each under a JSON key
 * equal to its field name, with one getter and one setter per flag. Every flag starts out true. A
 * new instance therefore asks for all notifications until a setter turns one off. Gson reads and
 * writes the private fields directly through their @SerializedName keys.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class EmailNotificationSettingsChildrenEditRequest {

  /**
   * Every flag is initialised to true. When Gson builds an object through the no-argument
   * constructor, these initialisers run, so a key missing from parsed JSON stays true rather than
   * false.
   */
  @SerializedName("notifyNewContent")
  private boolean notifyNewContent = true;
  @SerializedName("notifyMissedContent")
  private boolean notifyMissedContent = true;
  @SerializedName("notifyAddContentRequest")
  private boolean notifyAddContentRequest = true;
  @SerializedName("notifyContentFavourited")
  private boolean notifyContentFavourited = true;
  @SerializedName("notifyContentAdded")
  private boolean notifyContentAdded = true;
  @SerializedName("notifyWeeklyDigest")
  private boolean notifyWeeklyDigest = true;
  @SerializedName("notifyPopularPrints")
  private boolean notifyPopularPrints = true;
  @SerializedName("notifyPopularPosts")
  private boolean notifyPopularPosts = true;
  @SerializedName("notifyCommentAdded")
  private boolean notifyCommentAdded = true;
  @SerializedName("notifyAddCommentRequest")
  private boolean notifyAddCommentRequest = true;
  @SerializedName("notifyBirthday")
  private boolean notifyBirthday = true;
  @SerializedName("notifyStorage")
  private boolean notifyStorage = true;
  @SerializedName("notifyViralHook")
  private boolean notifyViralHook = true;
  @SerializedName("notifyInviteAccepted")
  private boolean notifyInviteAccepted = true;
  @SerializedName("notifyContactAdded")
  private boolean notifyContactAdded = true;

  /**
   * The explicit no-argument constructor lets Gson create instances with the true defaults in
   * place.
   */
  public EmailNotificationSettingsChildrenEditRequest() {
  }

  /**
   * Getters return the field as stored. None of them derives or checks a value.
   */
  public final boolean getNotifyAddCommentRequest() {
    return this.notifyAddCommentRequest;
  }

  public final boolean getNotifyAddContentRequest() {
    return this.notifyAddContentRequest;
  }

  public final boolean getNotifyBirthday() {
    return this.notifyBirthday;
  }

  public final boolean getNotifyCommentAdded() {
    return this.notifyCommentAdded;
  }

  public final boolean getNotifyContactAdded() {
    return this.notifyContactAdded;
  }

  public final boolean getNotifyContentAdded() {
    return this.notifyContentAdded;
  }

  public final boolean getNotifyContentFavourited() {
    return this.notifyContentFavourited;
  }

  public final boolean getNotifyInviteAccepted() {
    return this.notifyInviteAccepted;
  }

  public final boolean getNotifyMissedContent() {
    return this.notifyMissedContent;
  }

  public final boolean getNotifyNewContent() {
    return this.notifyNewContent;
  }

  public final boolean getNotifyPopularPosts() {
    return this.notifyPopularPosts;
  }

  public final boolean getNotifyPopularPrints() {
    return this.notifyPopularPrints;
  }

  public final boolean getNotifyStorage() {
    return this.notifyStorage;
  }

  public final boolean getNotifyViralHook() {
    return this.notifyViralHook;
  }

  public final boolean getNotifyWeeklyDigest() {
    return this.notifyWeeklyDigest;
  }

  /**
   * Setters overwrite one flag each and leave the other fourteen alone, so a caller can change a
   * single preference before the object is serialised.
   */
  public final void setNotifyAddCommentRequest(boolean notifyAddCommentRequest) {
    this.notifyAddCommentRequest = notifyAddCommentRequest;
  }

  public final void setNotifyAddContentRequest(boolean notifyAddContentRequest) {
    this.notifyAddContentRequest = notifyAddContentRequest;
  }

  public final void setNotifyBirthday(boolean notifyBirthday) {
    this.notifyBirthday = notifyBirthday;
  }

  public final void setNotifyCommentAdded(boolean notifyCommentAdded) {
    this.notifyCommentAdded = notifyCommentAdded;
  }

  public final void setNotifyContactAdded(boolean notifyContactAdded) {
    this.notifyContactAdded = notifyContactAdded;
  }

  public final void setNotifyContentAdded(boolean notifyContentAdded) {
    this.notifyContentAdded = notifyContentAdded;
  }

  public final void setNotifyContentFavourited(boolean notifyContentFavourited) {
    this.notifyContentFavourited = notifyContentFavourited;
  }

  public final void setNotifyInviteAccepted(boolean notifyInviteAccepted) {
    this.notifyInviteAccepted = notifyInviteAccepted;
  }

  public final void setNotifyMissedContent(boolean notifyMissedContent) {
    this.notifyMissedContent = notifyMissedContent;
  }

  public final void setNotifyNewContent(boolean notifyNewContent) {
    this.notifyNewContent = notifyNewContent;
  }

  public final void setNotifyPopularPosts(boolean notifyPopularPosts) {
    this.notifyPopularPosts = notifyPopularPosts;
  }

  public final void setNotifyPopularPrints(boolean notifyPopularPrints) {
    this.notifyPopularPrints = notifyPopularPrints;
  }

  public final void setNotifyStorage(boolean notifyStorage) {
    this.notifyStorage = notifyStorage;
  }

  public final void setNotifyViralHook(boolean notifyViralHook) {
    this.notifyViralHook = notifyViralHook;
  }

  public final void setNotifyWeeklyDigest(boolean notifyWeeklyDigest) {
    this.notifyWeeklyDigest = notifyWeeklyDigest;
  }
}
