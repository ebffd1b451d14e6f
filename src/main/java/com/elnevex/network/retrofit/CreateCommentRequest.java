/*
 * Body of a new comment: Gson writes the text under the JSON key comment.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * A new comment's text.
 */
public final class CreateCommentRequest {
  @SerializedName("comment") private final String comment;

  public CreateCommentRequest(String comment) {
    this.comment = comment;
  }

  public String getComment() {
    return comment;
  }
}
