/*
 * Builds a Jackson-serialized bulk edit body: the list is sent as "items", and setEdits sets count
 * to its size at the same time, so the two always match. A null list throws NullPointerException.
 */
package com.elnevex.android.rest.params;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class BulkContentEditParamsBuilder {

  @JsonProperty("count") private int count;
  @JsonProperty("items") private List<EditContentParamsBuilder> edits;

  public BulkContentEditParamsBuilder setEdits(List<EditContentParamsBuilder> edits) {
    this.edits = edits;
    this.count = edits.size();
    return this;
  }
}
