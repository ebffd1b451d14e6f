/*
 * Serializable Jackson wrapper for a bulk content response whose items sit under the JSON key
 * "ok".
 */
package com.elnevex.android.model.content;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true) public class GetBulkContentResponse implements Serializable {

  /**
   * The list is mapped from the "ok" key; it starts empty, so a response without that key gives an
   * empty list.
   */
  @JsonProperty("ok") private final ArrayList<Content> bulkContent = new ArrayList<>();

  public ArrayList<Content> getBulkContent() {
    return bulkContent;
  }
}
