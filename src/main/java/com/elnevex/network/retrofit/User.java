/*
 * Account payload holding userId, forename, surname, email and the password sent as "pw". The
 * no-argument constructor sets forename and email to empty strings, so those two never start null.
 * userId starts null and must be set, by setUserId or from JSON, before getUserId is read.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class User {

  @SerializedName("userId")
  public String userId;
  @SerializedName("forename")
  private String forename;
  @SerializedName("surname")
  private String surname;
  @SerializedName("email")
  private String email;
  @SerializedName("pw")
  private String password;

  public User() {
    this.forename = "";
    this.email = "";
  }

  /**
   * Throws UninitializedPropertyAccessException while userId is null. The return after it is never
   * reached because that call always throws.
   */
  public final String getUserId() {
    String userId = this.userId;
    if (userId != null) {
      return userId;
    }
    Intrinsics.throwUninitializedPropertyAccessException("userId");
    return null;
  }

  public final String getEmail() {
    return this.email;
  }

  public final String getForename() {
    return this.forename;
  }

  public final String getPassword() {
    return this.password;
  }

  public final String getSurname() {
    return this.surname;
  }

  public final void setEmail(String email) {
    Intrinsics.checkNotNullParameter(email, "<set-?>");
    this.email = email;
  }

  public final void setForename(String forename) {
    Intrinsics.checkNotNullParameter(forename, "<set-?>");
    this.forename = forename;
  }

  /**
   * The password and surname setters accept null, while the userId, email and forename setters
   * reject it.
   */
  public final void setPassword(String password) {
    this.password = password;
  }

  public final void setSurname(String surname) {
    this.surname = surname;
  }

  public final void setUserId(String userId) {
    Intrinsics.checkNotNullParameter(userId, "<set-?>");
    this.userId = userId;
  }
}
