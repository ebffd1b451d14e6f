/*
 * Holds one invited person's name parts, email, phone, role and permission list, and can be
 * written to and rebuilt from a Parcel. Its string fields start as empty strings, and role starts
 * as null. writeToParcel and InvitedUserCreator must keep the same field order, because the Parcel
 * is read back in the order it was written.
 */
package com.elnevex.android.feature.settings.familyandfriends.domain.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@SuppressLint("ParcelCreator")
public final class InvitedUser implements Parcelable {

  /**
   * Rebuilds instances from the int marker and fields written by writeToParcel. A zero marker gives null.
   */
  public static final Creator CREATOR = new InvitedUserCreator();

  /**
   * The setter replaces this reference with the caller's list, so the caller and this object share
   * it afterwards.
   */
  private ArrayList<Permission> permissions = new ArrayList<>();
  private String name = "";
  private String email = "";
  private String firstName = "";
  private String lastName = "";
  private String phone = "";
  /**
   * Null until setRole is called; the setter accepts null.
   */
  private Role role;

  public final ArrayList<Permission> getPermissions() {
    return this.permissions;
  }

  // First non-empty of email, name, first name and last name
  public final String getDisplayName() {
    if (this.email.length() > 0) {
      return this.email;
    }
    if (this.name.length() > 0) {
      return this.name;
    }
    if (this.firstName.length() > 0) {
      return this.firstName;
    }
    if (this.lastName.length() > 0) {
      return this.lastName;
    }
    return "";
  }

  public final String getFirstName() {
    return this.firstName;
  }

  public final String getLastName() {
    return this.lastName;
  }

  public final String getName() {
    return this.name;
  }

  public final String getEmail() {
    return this.email;
  }

  public final String getPhone() {
    return this.phone;
  }

  public final Role getRole() {
    return this.role;
  }

  public final void setPermissions(ArrayList<Permission> permissions) {
    Intrinsics.checkNotNullParameter(permissions, "<set-?>");
    this.permissions = permissions;
  }

  public final void setFirstName(String firstName) {
    Intrinsics.checkNotNullParameter(firstName, "<set-?>");
    this.firstName = firstName;
  }

  public final void setLastName(String lastName) {
    Intrinsics.checkNotNullParameter(lastName, "<set-?>");
    this.lastName = lastName;
  }

  public final void setName(String name) {
    Intrinsics.checkNotNullParameter(name, "<set-?>");
    this.name = name;
  }

  public final void setEmail(String email) {
    Intrinsics.checkNotNullParameter(email, "<set-?>");
    this.email = email;
  }

  public final void setPhone(String phone) {
    Intrinsics.checkNotNullParameter(phone, "<set-?>");
    this.phone = phone;
  }

  public final void setRole(Role role) {
    this.role = role;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public final void setAlias(String alias) {
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // Writes the marker read by createFromParcel. Because it is always 1, an instance written here
    // always comes back as a non-null InvitedUser.
    parcel.writeInt(1);
    parcel.writeString(this.name);
    parcel.writeString(this.email);
    parcel.writeString(this.firstName);
    parcel.writeString(this.lastName);
    parcel.writeString(this.phone);
    // writeValue records the value's type along with it, so a null role survives the round trip
    // and readValue can restore the enum.
    parcel.writeValue(this.role);
    // readList fills a fresh list, so the rebuilt object never shares the list of the one that was
    // written.
    parcel.writeList(this.permissions);
  }

  public static final class InvitedUserCreator implements Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "in");
      // Any non-zero marker produces a new InvitedUser with the fields that follow it.
      if (parcel.readInt() != 0) {
        InvitedUser user = new InvitedUser();
        user.name = parcel.readString();
        user.email = parcel.readString();
        user.firstName = parcel.readString();
        user.lastName = parcel.readString();
        user.phone = parcel.readString();
        user.role = (Role) parcel.readValue(InvitedUser.class.getClassLoader());
        ArrayList<Permission> permissions = new ArrayList<>();
        parcel.readList(permissions, InvitedUser.class.getClassLoader());
        user.permissions = permissions;
        return user;
      }
      return null;
    }

    @Override
    public final Object[] newArray(int size) {
      // Used by the Parcel framework to allocate typed arrays when it unpacks arrays of
      // InvitedUser.
      return new InvitedUser[size];
    }
  }
}
