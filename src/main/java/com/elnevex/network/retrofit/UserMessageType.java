/*
 * Enum of message kinds read from JSON through the SerializedName keys, such as "timelineRefresh"
 * for TIMELINE_REFRESH. It is Parcelable: a constant is written as its name and restored by name,
 * so the parcel carries constant names, not the JSON keys.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ok.l_2;

public enum UserMessageType implements Parcelable {
  @SerializedName("logout")
  LOGOUT,
  @SerializedName("message")
  MESSAGE,
  @SerializedName("timelineRefresh")
  TIMELINE_REFRESH,
  @SerializedName("external")
  EXTERNAL,
  UNKNOWN;

  /**
   * Built once, when the class loads, from the constants in declaration order.
   */
  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return ENTRIES;
  }

  public static final Parcelable.Creator<UserMessageType> CREATOR = new UserMessageType.Creator();

  @Override
  public int describeContents() {
    // Returns 0 because the parcel holds only a string.
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel out, int i) {
    l_2.f(out, "out");
    // The written value is the Java constant name, for example "TIMELINE_REFRESH", which is what
    // createFromParcel expects.
    out.writeString(name());
  }

  public static final class Creator implements Parcelable.Creator<UserMessageType> {
    @Override
    public final UserMessageType createFromParcel(final Parcel parcel) {
      l_2.f(parcel, "parcel");
      // Enum.valueOf throws IllegalArgumentException for a name that matches no constant and
      // NullPointerException for a null string.
      return UserMessageType.valueOf(parcel.readString());
    }

    @Override
    public final UserMessageType[] newArray(int i) {
      return new UserMessageType[i];
    }
  }
}
