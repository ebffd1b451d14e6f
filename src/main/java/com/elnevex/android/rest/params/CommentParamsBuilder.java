/*
 * Jackson body holding a single comment text; because of NON_NULL, a null or unset comment
 * serializes as an empty object.
 */
package com.elnevex.android.rest.params;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CommentParamsBuilder {

  @JsonProperty("comment") private String comment;

  public CommentParamsBuilder setComment(String comment) {
    this.comment = comment;
    return this;
  }
}
