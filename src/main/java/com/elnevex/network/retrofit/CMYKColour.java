/*
 * Holds one colour as nullable CMYK channels, an opacity, RGB channels and a float alpha, read
 * from JSON through Gson keys and passed between Android components as a Parcelable. writeToParcel
 * flattens the nine fields in a fixed order, each behind a presence flag, and the nested Creator
 * reads the same sequence back, so the two must change together. The getters only return fields;
 * nothing converts between the CMYK and RGB values.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CMYKColour implements Parcelable {

  /**
   * Android looks up this public static field, which must be named CREATOR, to rebuild instances
   * from a Parcel.
   */
  public static final Parcelable.Creator<CMYKColour> CREATOR = new Creator();

  @SerializedName("c")
  private final Integer c;

  @SerializedName("m")
  private final Integer m;

  @SerializedName("y")
  private final Integer y;

  @SerializedName("k")
  private final Integer k;

  @SerializedName("opacity")
  private final Integer opacity;

  @SerializedName("r")
  private final Integer red;

  @SerializedName("g")
  private final Integer green;

  @SerializedName("b")
  private final Integer blue;

  /**
   * This is the only non-integer channel, so it is written with writeFloat and read with
   * readFloat.
   */
  @SerializedName("a")
  private final Float alpha;

  public CMYKColour(Integer c, Integer m, Integer y, Integer k, Integer opacity, Integer red,
      Integer green, Integer blue, Float alpha) {
    this.c = c;
    this.m = m;
    this.y = y;
    this.k = k;
    this.opacity = opacity;
    this.red = red;
    this.green = green;
    this.blue = blue;
    this.alpha = alpha;
  }

  /**
   * Bits 32, 64, 128 and 256 of mask replace red, green, blue and alpha with null. Lower bits have
   * no effect, so c through opacity pass through. For example, mask 96 (32 + 64) nulls red and
   * green and keeps blue and alpha. The marker is not read.
   */
  public CMYKColour(Integer c, Integer m, Integer y, Integer k,
      Integer opacity, Integer red, Integer green, Integer blue, Float alpha,
      int mask, DefaultConstructorMarker marker) {
    this(c, m, y, k, opacity, (mask & 32) != 0 ? null : red, (mask & 64) != 0 ? null : green,
        (mask & 128) != 0 ? null : blue, (mask & 256) != 0 ? null : alpha);
  }

  public final Float getAlpha() {
    return this.alpha;
  }

  public final Integer getBlue() {
    return this.blue;
  }

  public final Integer getC() {
    return this.c;
  }

  public final Integer getGreen() {
    return this.green;
  }

  public final Integer getK() {
    return this.k;
  }

  public final Integer getM() {
    return this.m;
  }

  public final Integer getOpacity() {
    return this.opacity;
  }

  public final Integer getRed() {
    return this.red;
  }

  public final Integer getY() {
    return this.y;
  }

  @Override
  public int describeContents() {
    // Zero declares that no file descriptors are among the written values.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Each field is written as an int flag: 0 for null, or 1 followed by the value, in the order
    // c, m, y, k, opacity, red, green, blue, alpha. For example, a null c and an m of 5 start the
    // parcel as 0, 1, 5. A null writes no value slot.
    Intrinsics.checkNotNullParameter(out, "out");
    Integer c = this.c;
    if (c == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(c);
    }
    Integer m = this.m;
    if (m == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(m);
    }
    Integer y = this.y;
    if (y == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(y);
    }
    Integer k = this.k;
    if (k == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(k);
    }
    Integer opacity = this.opacity;
    if (opacity == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(opacity);
    }
    Integer red = this.red;
    if (red == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(red);
    }
    Integer green = this.green;
    if (green == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(green);
    }
    Integer blue = this.blue;
    if (blue == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(blue);
    }
    Float alpha = this.alpha;
    if (alpha == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeFloat(alpha);
    }
  }

  public static final class Creator implements Parcelable.Creator<CMYKColour> {

    @Override
    public final CMYKColour createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so each flag is read just before its value and the
      // nine pairs line up with the writer's order. A 0 flag consumes no value slot.
      return new CMYKColour(
          parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
          parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
          parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
          parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
          parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
          parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
          parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
          parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
          parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()));
    }

    @Override
    public final CMYKColour[] newArray(int size) {
      // Returns an array of nulls for Parcel to fill.
      return new CMYKColour[size];
    }
  }
}
