/*
 * Gson fills this from the server's reply with the stored comment's id, creation time, author name
 * and text, all kept as strings.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * The comment as the server stored it. The keys are those of Comment.
 */
public final class CreateCommentResponse {
  @SerializedName("comId") private final String commentId;
  @SerializedName("ctime") private final String time;
  @SerializedName("uName") private final String userName;
  /**
   * Unlike the other fields, text is not final, so setText can replace it after parsing.
   */
  @SerializedName("txt") private String text;

  public CreateCommentResponse(String commentId, String time, String userName, String text) {
    this.commentId = commentId;
    this.time = time;
    this.userName = userName;
    this.text = text;
  }

  public String getCommentId() {
    return commentId;
  }

  public String getTime() {
    return time;
  }

  public String getUserName() {
    return userName;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}
