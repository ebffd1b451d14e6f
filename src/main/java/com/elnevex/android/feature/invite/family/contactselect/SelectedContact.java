/*
 * Parcelable value holding a contact's name and email address, both possibly null.
 * showSelectedContacts passes a list of these to the host activity. equals and hashCode both use
 * the two fields, so two instances with the same name and email are interchangeable in sets and
 * maps. writeToParcel and Creator must keep the same field order, name first and email second.
 */
package com.elnevex.android.feature.invite.family.contactselect;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedContact implements Parcelable {
  /**
   * Parcelable requires a static field named CREATOR to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator CREATOR = new Creator();

  private String name;

  private String emailAddress;

  public final String getName() {
    return this.name;
  }

  public final String getEmailAddress() {
    return this.emailAddress;
  }

  /**
   * Data class to represent a selected contact
   */
  public SelectedContact(String name, String emailAddress) {
    this.name = name;
    this.emailAddress = emailAddress;
  }

  @Override
  public int describeContents() {
    // 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SelectedContact) {
        SelectedContact contact = (SelectedContact) other;
        // Intrinsics.areEqual compares with null allowed, so two contacts whose names are both
        // null are equal on that field.
        if (Intrinsics.areEqual(this.name, contact.name) && Intrinsics.areEqual(this.emailAddress, contact.emailAddress)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String value = this.name;
    // The hash is 31 times the name hash plus the email hash, with null counting as 0. Example:
    // name null and email null gives 0.
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.emailAddress;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "SelectedContact(name=" + this.name + ", emailAddress=" + this.emailAddress + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Throws at once if parcel is null.
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    parcel.writeString(this.name);
    parcel.writeString(this.emailAddress);
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
      Intrinsics.checkParameterIsNotNull(in, "in");
      // Arguments are evaluated left to right, so the first readString is the name and the second
      // the email, matching writeToParcel.
      return new SelectedContact(in.readString(), in.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      return new SelectedContact[size];
    }
  }
}
