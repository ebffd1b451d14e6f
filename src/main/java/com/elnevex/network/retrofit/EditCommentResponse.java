/*
 * Holds the server's reply to a comment edit: Gson reads the JSON keys uid, ctime, comment and
 * comId into four immutable strings, which are exposed only through getters.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.Intrinsics;

public final class EditCommentResponse {
  @SerializedName("uid")
  private final String userId;
  @SerializedName("ctime")
  private final String time;
  @SerializedName("comment")
  private final String text;
  @SerializedName("comId")
  private final String commentId;

  /**
   * The class has no no-argument constructor, so Gson creates instances without running this one.
   * The Intrinsics.f calls on all four arguments therefore apply only to code that builds the
   * object directly.
   */
  public EditCommentResponse(String userId, String time, String text, String commentId) {
    Intrinsics.f(userId, "userId");
    Intrinsics.f(time, "time");
    Intrinsics.f(text, "text");
    Intrinsics.f(commentId, "commentId");
    this.userId = userId;
    this.time = time;
    this.text = text;
    this.commentId = commentId;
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
}
