/*
 * Jackson body for a flashback start event; its only field, openMethod, is dropped when null,
 * which leaves an empty object.
 */
package com.elnevex.android.rest.params;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TrackFlashbackStartParamsBuilder {

  @JsonProperty("openMethod") private String openMethod;

  public TrackFlashbackStartParamsBuilder setOpenMethod(String openMethod) {
    this.openMethod = openMethod;
    return this;
  }
}
