/*
 * Jackson wrapper for a comments response whose JSON holds a "comments" array.
 */
package com.elnevex.android.model.comment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true) public class GetCommentsResponse {

  /**
   * Starts as an empty list, so a response without a comments key gives an empty list rather than
   * null.
   */
  @JsonProperty("comments") private final ArrayList<Comment> comments = new ArrayList<>();

  public ArrayList<Comment> getComments() {
    return comments;
  }
}
