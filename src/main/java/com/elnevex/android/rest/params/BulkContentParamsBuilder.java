/*
 * Jackson body with content ids sent as "conIds" and a count that is set separately; nothing here
 * ties count to the list size, and a count that is never set still serializes as 0.
 */
package com.elnevex.android.rest.params;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class BulkContentParamsBuilder {
  @JsonProperty("count") private int count;
  @JsonProperty("conIds") private List<String> contentIds;

  public BulkContentParamsBuilder setCount(int count) {
    this.count = count;
    return this;
  }

  public BulkContentParamsBuilder setContentIds(List<String> contentIds) {
    this.contentIds = contentIds;
    return this;
  }
}
