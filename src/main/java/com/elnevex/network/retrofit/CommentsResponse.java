/*
 * Wraps the list read from the response's comments key.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsResponse {

  @SerializedName("comments")
  private final ArrayList<Comment> comments;

  public CommentsResponse(ArrayList<Comment> comments) {
    Intrinsics.checkNotNullParameter(comments, "comments");
    this.comments = comments;
  }

  /**
   * Returns the stored list itself, not a copy, so changes a caller makes show up in this
   * response.
   */
  public final ArrayList<Comment> getComments() {
    return this.comments;
  }
}
