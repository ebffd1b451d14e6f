package com.elnevex.android.model.content;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The encoded copies of a video: an MP4 file and an HLS stream. Either may be absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true) public class Encodings implements Serializable {
  @JsonProperty("mp4") private Encoding mp4;
  @JsonProperty("hls") private Encoding hls;

  public Encoding getMp4() {
    return mp4;
  }

  public Encoding getHls() {
    return hls;
  }

  @JsonIgnoreProperties(ignoreUnknown = true) public static class Encoding implements Serializable {
    @JsonProperty("url") private String url;
    @JsonProperty("size") private long size;

    public String getUrl() {
      return url;
    }

    public long getSize() {
      return size;
    }
  }
}
