/*
 * Request body that sets the push frequency for parent content, comments and favourites. All three
 * start at IMMEDIATE, so sending an unchanged instance asks for immediate notification for each.
 * Callers change single values through the setters and then pass the object to
 * setPushNotificationSettingsMyChildren.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class PushNotificationSettingsMyChildrenEditRequest {

  /**
   * The SerializedName values equal the field names, which keeps the JSON keys fixed even if the
   * fields are renamed.
   */
  @SerializedName("pushParentContent") private NotificationsFrequency pushParentContent =
      NotificationsFrequency.IMMEDIATE;
  @SerializedName("pushParentComment") private NotificationsFrequency pushParentComment =
      NotificationsFrequency.IMMEDIATE;
  @SerializedName("pushParentFavourite") private NotificationsFrequency pushParentFavourite =
      NotificationsFrequency.IMMEDIATE;

  public final NotificationsFrequency getPushParentComment() {
    return pushParentComment;
  }

  public final void setPushParentComment(NotificationsFrequency pushParentComment) {
    this.pushParentComment = pushParentComment;
  }

  public final NotificationsFrequency getPushParentContent() {
    return pushParentContent;
  }

  public final void setPushParentContent(NotificationsFrequency pushParentContent) {
    this.pushParentContent = pushParentContent;
  }

  public final NotificationsFrequency getPushParentFavourite() {
    return pushParentFavourite;
  }

  public final void setPushParentFavourite(NotificationsFrequency pushParentFavourite) {
    this.pushParentFavourite = pushParentFavourite;
  }
}
