/*
 * Request body for updating a user's profile. Java names map to the JSON keys forename, surname,
 * email and dob, and every field stays mutable through setters.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.Intrinsics;

public final class EditUserDetailsRequest {
  @SerializedName("forename")
  private String firstName;
  @SerializedName("surname")
  private String lastName;
  @SerializedName("email")
  private String email;
  @SerializedName("dob")
  private String dob;

  /**
   * firstName, lastName and email each go through Intrinsics.f. dob does not, so it may be null.
   */
  public EditUserDetailsRequest(String firstName, String lastName, String email, String dob) {
    Intrinsics.f(firstName, "firstName");
    Intrinsics.f(lastName, "lastName");
    Intrinsics.f(email, "email");
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.dob = dob;
  }

  public final String getDob() {
    return this.dob;
  }

  public final String getEmail() {
    return this.email;
  }

  public final String getFirstName() {
    return this.firstName;
  }

  public final String getLastName() {
    return this.lastName;
  }

  /**
   * Unlike the other three setters, this one stores its value without an Intrinsics.f call.
   */
  public final void setDob(String dob) {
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
