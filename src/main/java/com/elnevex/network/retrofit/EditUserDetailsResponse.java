/*
 * Reply to a profile update, filled by Gson from forename, surname, email and dob through the
 * implicit no-argument constructor. email and firstName start null, while lastName and dob start
 * as empty strings.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.Intrinsics;

public final class EditUserDetailsResponse {
  /**
   * Public and without an initializer, unlike lastName and dob.
   */
  @SerializedName("email")
  public String email;
  @SerializedName("forename")
  public String firstName;
  @SerializedName("surname")
  private String lastName = "";
  @SerializedName("dob")
  private String dob = "";

  /**
   * Returns email when it is set. When the field is null, it calls Intrinsics.s with the name
   * "email" and then returns null. getFirstName follows the same pattern.
   */
  public final String getEmail() {
    String email = this.email;
    if (email != null) {
      return email;
    }
    Intrinsics.s("email");
    return null;
  }

  public final String getFirstName() {
    String firstName = this.firstName;
    if (firstName != null) {
      return firstName;
    }
    Intrinsics.s("firstName");
    return null;
  }

  public final String getDob() {
    return this.dob;
  }

  public final String getLastName() {
    return this.lastName;
  }

  public final void setDob(String dob) {
    Intrinsics.f(dob, "<set-?>");
    this.dob = dob;
  }

  public final void setEmail(String email) {
    Intrinsics.f(email, "<set-?>");
    this.email = email;
  }

  public final void setFirstName(String firstName) {
    Intrinsics.f(firstName, "<set-?>");
    this.firstName = firstName;
  }

  public final void setLastName(String lastName) {
    Intrinsics.f(lastName, "<set-?>");
    this.lastName = lastName;
  }
}
