/*
 * Serializable Jackson model of one content item: its ids, sizes, status, type, favourite state,
 * album ids, image URLs (Assets) and video encodings (Encodings). Getters such as getUrl,
 * getMp4Url and getHlsUrl reach into the nested objects. They return 0 or null when an encoding is
 * absent. updateFav changes favValue and the fsize counter together, so the count stays in step
 * with the flag. ContentStatus and AssetType are nested enums: the first is read from JSON, and
 * the second selects an image size.
 */
package com.elnevex.android.model.content;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true) public class Content implements Serializable {

  /**
   * updateFav writes only these two values: 0 for not favourite and 3 for favourite.
   */
  private static final int NOT_FAV_VALUE = 0;
  private static final int FAV_VALUE = 3;

  @JsonProperty("aspect") private String aspect;
  /**
   * Starts as an empty Assets, so getUrl can run before any assets are set; an explicit JSON null
   * or setAssets(null) replaces it with null.
   */
  @JsonProperty("assets") private Assets assets = new Assets();
  @JsonProperty("contentId") private String contentId;
  @JsonProperty("csize") private int csize;
  @JsonProperty("date") private String date;
  @JsonProperty("dlink") private String dlink;
  @JsonProperty("dtime") private String dtime;
  @JsonProperty("encodings") private Encodings encodings;
  @JsonProperty("favValue") private int favValue;
  @JsonProperty("filename") private String filename;
  @JsonProperty("fsize") private int fsize;
  /**
   * Also exposed as the album ids; getAlbumIds and setAlbumIds read and write this same field.
   */
  @JsonProperty("lifecakeIds") private ArrayList<String> lifecakeIds;
  @JsonProperty("note") private String note;
  @JsonProperty("size") private long size;
  @JsonProperty("status") private ContentStatus status;
  @JsonProperty("title") private String title;
  @JsonProperty("type") private ContentType type;
  @JsonProperty("ucsize") private int ucsize;
  @JsonProperty("userId") private String userId;

  public String getAspect() {
    return aspect;
  }

  public Assets getAssets() {
    return assets;
  }

  public String getContentId() {
    return contentId;
  }

  public int getCsize() {
    return csize;
  }

  public String getDate() {
    return date;
  }

  public String getDlink() {
    return dlink;
  }

  public String getDtime() {
    return dtime;
  }

  public Encodings getEncodings() {
    return encodings;
  }

  public int getFavValue() {
    return favValue;
  }

  public String getFilename() {
    return filename;
  }

  public int getFsize() {
    return fsize;
  }

  public ArrayList<String> getLifecakeIds() {
    return lifecakeIds;
  }

  /**
   * Returns 0 when either encodings or its mp4 entry is null, so a 0 does not tell a missing
   * encoding from an empty file.
   */
  public long getMp4Size() {
    if ((encodings != null) && (encodings.getMp4() != null)) {
      return encodings.getMp4().getSize();
    } else {
      return 0;
    }
  }

  /**
   * Returns null when encodings or its mp4 entry is absent.
   */
  public String getMp4Url() {
    if ((encodings != null) && (encodings.getMp4() != null)) {
      return encodings.getMp4().getUrl();
    } else {
      return null;
    }
  }

  public String getNote() {
    return note;
  }

  public long getSize() {
    return size;
  }

  /**
   * The albums this content belongs to; the same list as getLifecakeIds.
   */
  public ArrayList<String> getAlbumIds() {
    return lifecakeIds;
  }

  /**
   * Replaces the list stored by setLifecakeIds, because both setters write lifecakeIds.
   */
  public void setAlbumIds(ArrayList<String> albumIds) {
    this.lifecakeIds = albumIds;
  }

  /**
   * Returns null when encodings or its hls entry is absent.
   */
  public String getHlsUrl() {
    if ((encodings != null) && (encodings.getHls() != null)) {
      return encodings.getHls().getUrl();
    } else {
      return null;
    }
  }

  public ContentStatus getStatus() {
    return status;
  }

  public String getTitle() {
    return title;
  }

  public ContentType getType() {
    return type;
  }

  public int getUcsize() {
    return ucsize;
  }

  /**
   * Maps each AssetType to one Assets getter, and org together with any unlisted value falls
   * through to the original URL. A null assetType throws NullPointerException when the enum switch
   * runs, and a null assets field fails inside every branch.
   */
  public String getUrl(AssetType assetType) {
    switch (assetType) {
      case mini:
        return assets.getUrlMini();
      case content:
        return assets.getUrlContent();
      case sz_350:
        return assets.getUrl350();
      case detail:
        return assets.getUrlDetail();
      case thumb:
        return assets.getUrlThumb();
      case org:
      default:
        return assets.getUrlOrg();
    }
  }

  public String getUserId() {
    return userId;
  }

  /**
   * Any positive value counts as favourite, not only FAV_VALUE; for example, favValue 1 also
   * returns true.
   */
  public boolean isFavourite() {
    return favValue > 0;
  }

  public void setAspect(String aspect) {
    this.aspect = aspect;
  }

  public void setAssets(Assets assets) {
    this.assets = assets;
  }

  public void setContentId(String contentId) {
    this.contentId = contentId;
  }

  public void setCsize(int csize) {
    this.csize = csize;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDlink(String dlink) {
    this.dlink = dlink;
  }

  public void setDtime(String dtime) {
    this.dtime = dtime;
  }

  public void setEncodings(Encodings encodings) {
    this.encodings = encodings;
  }

  public void setFavValue(int favValue) {
    this.favValue = favValue;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public void setFsize(int fsize) {
    this.fsize = fsize;
  }

  public void setLifecakeIds(ArrayList<String> lifecakeIds) {
    this.lifecakeIds = lifecakeIds;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public void setStatus(ContentStatus status) {
    this.status = status;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(ContentType type) {
    this.type = type;
  }

  public void setUcsize(int ucsize) {
    this.ucsize = ucsize;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override public String toString() {
    return "Content{" +
        "contentId='" + contentId + '\'' +
        ", userId='" + userId + '\'' +
        ", type=" + type +
        ", favValue=" + favValue +
        ", fsize=" + fsize +
        ", dtime='" + dtime + '\'' +
        ", csize=" + csize +
        ", ucsize=" + ucsize +
        ", dlink='" + dlink + '\'' +
        ", assets=" + assets +
        ", lifecakeIds=" + lifecakeIds +
        ", encodings=" + encodings +
        ", date='" + date + '\'' +
        ", filename='" + filename + '\'' +
        ", note='" + note + '\'' +
        ", aspect='" + aspect + '\'' +
        ", title='" + title + '\'' +
        ", status=" + status +
        ", size=" + size +
        '}';
  }

  /**
   * Adjusts fsize only when the flag actually changes. Example: favValue 0 and fsize 4, then
   * updateFav(true), gives favValue 3 and fsize 5; a second updateFav(true) changes nothing. Going
   * from favourite to not favourite with fsize 0 leaves fsize at 0 because of the max.
   */
  public void updateFav(boolean isFav) {

    int favValue = isFav ? FAV_VALUE : NOT_FAV_VALUE;
    if (favValue != getFavValue()) {
      setFavValue(favValue);

      // Update favourite
      int favourites = isFav ? getFsize() + 1 : Math.max(getFsize() - 1, 0);
      setFsize(favourites);
    }
  }

  /**
   * Constant names are lower case, so they match the JSON status strings by name.
   */
  public static enum ContentStatus {
    ok,
    pending,
    uploaded,
    unencoded,
    expired,
    processing,
    fail,
    cancel,
    deleted,
    purged,
    moved
  }

  /**
   * The key for getUrl; sz_350 selects url_350, and org is also the default branch.
   */
  public enum AssetType {
    detail,
    mini,
    content,
    sz_350,
    thumb,
    org
  }
}
