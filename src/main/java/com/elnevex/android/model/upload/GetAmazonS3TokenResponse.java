/*
 * Binds a response whose "cred" JSON key supplies the credentials string, skipping any other keys.
 */
package com.elnevex.android.model.upload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAmazonS3TokenResponse {

  @JsonProperty("cred")
  private String credentials;

  public String getCredentials() {
    return credentials;
  }
}
