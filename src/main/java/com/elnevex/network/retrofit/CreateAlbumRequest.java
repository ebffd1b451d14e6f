package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * A new album (a child): its title, date of birth and, when given, the gestation in months.
 * The keys are those of Album.
 */
public final class CreateAlbumRequest {
  @SerializedName("title") private final String title;
  @SerializedName("dob") private final String dateOfBirth;
  @SerializedName("gestation") private final Integer gestation;

  public CreateAlbumRequest(String title, String dateOfBirth, int gestation) {
    this.title = title;
    this.dateOfBirth = dateOfBirth;
    this.gestation = gestation;
  }

  public CreateAlbumRequest(String title, String dateOfBirth) {
    this.title = title;
    this.dateOfBirth = dateOfBirth;
    this.gestation = null;
  }

  public String getTitle() {
    return title;
  }

  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public Integer getGestation() {
    return gestation;
  }
}
