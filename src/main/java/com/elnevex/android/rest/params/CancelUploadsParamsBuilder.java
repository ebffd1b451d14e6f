/*
 * Jackson body for cancelling uploads by content id: count and ids come from the setters. The code
 * and reason fields are fixed defaults with no setter, so every request carries them.
 */
package com.elnevex.android.rest.params;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CancelUploadsParamsBuilder {
  @JsonProperty("count") private int count;
  @JsonProperty("code") private String code = "usercancelled";
  @JsonProperty("reason") private String reason = "user aborted upload";
  @JsonProperty("conIds") private List<String> contentIds;

  public CancelUploadsParamsBuilder setCount(int count) {
    this.count = count;
    return this;
  }

  public CancelUploadsParamsBuilder setContentIds(List<String> contentIds) {
    this.contentIds = contentIds;
    return this;
  }
}
