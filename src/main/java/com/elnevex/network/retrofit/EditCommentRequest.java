/*
 * Body that carries a comment's replacement text, written by Gson under the JSON key comment.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * A comment's new text.
 */
public final class EditCommentRequest {
  @SerializedName("comment") private final String comment;

  public EditCommentRequest(String comment) {
    this.comment = comment;
  }

  public String getComment() {
    return comment;
  }
}
