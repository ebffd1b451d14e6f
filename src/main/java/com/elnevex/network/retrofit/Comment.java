/*
 * Holds one comment: its id, creation time, author name, text and author id, each a String under a
 * short JSON key.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Comment {

  @SerializedName("comId")
  private final String commentId;

  /**
   * Kept as the raw ctime string. Nothing here parses or checks its format.
   */
  @SerializedName("ctime")
  private final String time;

  @SerializedName("uName")
  private final String userName;

  @SerializedName("txt")
  private final String text;

  @SerializedName("uId")
  private final String userId;

  /**
   * Every argument must be non-null. The checks run in parameter order, and the first null throws
   * before any field is assigned.
   */
  public Comment(String commentId, String time, String userName, String text, String userId) {
    Intrinsics.checkNotNullParameter(commentId, "commentId");
    Intrinsics.checkNotNullParameter(time, "time");
    Intrinsics.checkNotNullParameter(userName, "userName");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(userId, "userId");
    this.commentId = commentId;
    this.time = time;
    this.userName = userName;
    this.text = text;
    this.userId = userId;
  }

  public final String getCommentId() {
    return this.commentId;
  }

  public final String getText() {
    return this.text;
  }

  public final String getTime() {
    return this.time;
  }

  public final String getUserId() {
    return this.userId;
  }

  public final String getUserName() {
    return this.userName;
  }
}
