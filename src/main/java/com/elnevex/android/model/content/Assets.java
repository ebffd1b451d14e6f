/*
 * Serializable holder for one content item's image URLs at several sizes, read from the url_* JSON
 * keys. Content.getUrl picks one of these URLs by AssetType, and its assets field starts as an
 * empty instance, so every getter returns null until JSON or setAssets supplies values.
 */
package com.elnevex.android.model.content;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true) public class Assets implements Serializable {

  /**
   * A fixed serial version keeps serialized Assets readable by builds with compatible fields.
   */
  private static final long serialVersionUID = 1L;
  @JsonProperty("url_350") private String url350;
  @JsonProperty("url_content") private String urlContent;
  @JsonProperty("url_detail") private String urlDetail;
  @JsonProperty("url_mini") private String urlMini;
  @JsonProperty("url_org") private String urlOrg;
  @JsonProperty("url_thumb") private String urlThumb;

  public String getUrl350() {
    return url350;
  }

  public String getUrlContent() {
    return urlContent;
  }

  public String getUrlDetail() {
    return urlDetail;
  }

  public String getUrlMini() {
    return urlMini;
  }

  public String getUrlOrg() {
    return urlOrg;
  }

  public String getUrlThumb() {
    return urlThumb;
  }

  /**
   * Prints all six URLs, including the nulls, and Content.toString embeds this output.
   */
  @Override public String toString() {
    return "Assets{" +
        "urlDetail='" + urlDetail + '\'' +
        ", urlOrg='" + urlOrg + '\'' +
        ", urlMini='" + urlMini + '\'' +
        ", urlContent='" + urlContent + '\'' +
        ", urlThumb='" + urlThumb + '\'' +
        ", url350='" + url350 + '\'' +
        '}';
  }
}
