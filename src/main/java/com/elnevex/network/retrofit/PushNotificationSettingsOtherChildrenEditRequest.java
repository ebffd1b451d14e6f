/*
 * Request body that sets the push frequency for family content, comments and favourites. Each
 * starts at IMMEDIATE, so unchanged fields still send immediate delivery. It is filled through the
 * setters and sent with setPushNotificationSettingsOtherChildren.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class PushNotificationSettingsOtherChildrenEditRequest {

  /**
   * The annotated names match the fields, so the JSON keys stay fixed under refactoring.
   */
  @SerializedName("pushFamilyContent") private NotificationsFrequency pushFamilyContent =
      NotificationsFrequency.IMMEDIATE;
  @SerializedName("pushFamilyComment") private NotificationsFrequency pushFamilyComment =
      NotificationsFrequency.IMMEDIATE;
  @SerializedName("pushFamilyFavourite") private NotificationsFrequency pushFamilyFavourite =
      NotificationsFrequency.IMMEDIATE;

  public final NotificationsFrequency getPushFamilyComment() {
    return pushFamilyComment;
  }

  public final void setPushFamilyComment(NotificationsFrequency pushFamilyComment) {
    this.pushFamilyComment = pushFamilyComment;
  }

  public final NotificationsFrequency getPushFamilyContent() {
    return pushFamilyContent;
  }

  public final void setPushFamilyContent(NotificationsFrequency pushFamilyContent) {
    this.pushFamilyContent = pushFamilyContent;
  }

  public final NotificationsFrequency getPushFamilyFavourite() {
    return pushFamilyFavourite;
  }

  public final void setPushFamilyFavourite(NotificationsFrequency pushFamilyFavourite) {
    this.pushFamilyFavourite = pushFamilyFavourite;
  }
}
