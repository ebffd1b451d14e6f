/*
 * Body that changes an album's title, date of birth, gestation and type; the shorter constructor
 * leaves the type null.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * An album's new title, date of birth, gestation and, when given, type. The keys are those of
 * Album.
 */
public final class EditAlbumRequest {
  @SerializedName("title") private final String title;
  @SerializedName("dob") private final String dateOfBirth;
  /**
   * A primitive int can't be null, so gestation is always in the JSON, as 0 when the caller passes
   * 0.
   */
  @SerializedName("gestation") private final int gestation;
  @SerializedName("type") private final String type;

  public EditAlbumRequest(String title, String dateOfBirth, int gestation, String type) {
    this.title = title;
    this.dateOfBirth = dateOfBirth;
    this.gestation = gestation;
    this.type = type;
  }

  public EditAlbumRequest(String title, String dateOfBirth, int gestation) {
    // Delegates to the four-argument constructor so every field is set in one place.
    this(title, dateOfBirth, gestation, null);
  }

  public String getTitle() {
    return title;
  }

  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public int getGestation() {
    return gestation;
  }

  public String getType() {
    return type;
  }
}
