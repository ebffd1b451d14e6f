/*
 * Jackson body for a flashback exit event: items is a primitive that is always serialized, as 0 if
 * unset, while closeAction is left out when null.
 */
package com.elnevex.android.rest.params;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TrackFlashbackExitParamsBuilder {

  @JsonProperty("items") private int items;
  @JsonProperty("closeAction") private String closeAction;

  public TrackFlashbackExitParamsBuilder setCloseAction(String closeAction) {
    this.closeAction = closeAction;
    return this;
  }

  public TrackFlashbackExitParamsBuilder setItems(int items) {
    this.items = items;
    return this;
  }
}
