/*
 * Lists the card themes with their icon, name string and four background drawables for portrait
 * and landscape, front and back, plus the id used to build PrintStyle keys. Values pass through
 * Parcels by enum name alone.
 */
package com.elnevex.android.feature.printing.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevex.android.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PrintTheme implements Parcelable {
  SNOWMAN(R.drawable.ic_snowman, R.string.print_theme_snowman, R.drawable.snowman_port_front,
      R.drawable.snowman_port_back, R.drawable.snowman_land_front, R.drawable.snowman_land_back, "snowman"),
  DOVE(R.drawable.ic_dove, R.string.print_theme_dove, R.drawable.dove_port_front, R.drawable.dove_port_back,
      R.drawable.dove_land_front, R.drawable.dove_land_back, "dove"),
  SANTA(R.drawable.ic_santa, R.string.print_theme_santa, R.drawable.santa_port_front, R.drawable.santa_port_back,
      R.drawable.santa_land_front, R.drawable.santa_land_back, "santa"),
  THANKS(R.drawable.ic_thanks, R.string.print_theme_thanks, R.drawable.thanks_port_front,
      R.drawable.thanks_port_back, R.drawable.thanks_land_front, R.drawable.thanks_land_back, "thanks"),
  /**
   * UNKNOWN uses 0 for every resource, which Android never assigns as a valid resource id, and has
   * an empty id.
   */
  UNKNOWN(0, 0, 0, 0, 0, 0, "");

  private static final EnumEntries<PrintTheme> $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final int iconRes;
  private final int themeNameRes;
  private final int bkgPortFrontRes;
  private final int bkgPortBackRes;
  private final int bkgLandFrontRes;
  private final int bkgLandBackRes;
  /**
   * Holds the lowercase key that PrintStyle.fromColourAndTheme puts before the underscore; it
   * matches the substrings PrintStyle.getPrintTheme looks for.
   */
  private final String id;

  PrintTheme(int iconRes, int themeNameRes, int bkgPortFrontRes, int bkgPortBackRes,
      int bkgLandFrontRes
      , int bkgLandBackRes, String id) {
    this.iconRes = iconRes;
    this.themeNameRes = themeNameRes;
    this.bkgPortFrontRes = bkgPortFrontRes;
    this.bkgPortBackRes = bkgPortBackRes;
    this.bkgLandFrontRes = bkgLandFrontRes;
    this.bkgLandBackRes = bkgLandBackRes;
    this.id = id;
  }

  public static EnumEntries<PrintTheme> getEntries() {
    return $ENTRIES;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public int getBkgLandBackRes() {
    return bkgLandBackRes;
  }

  public int getBkgLandFrontRes() {
    return bkgLandFrontRes;
  }

  public int getBkgPortBackRes() {
    return bkgPortBackRes;
  }

  public int getBkgPortFrontRes() {
    return bkgPortFrontRes;
  }

  public int getIconRes() {
    return iconRes;
  }

  public String getId() {
    return id;
  }

  public int getThemeNameRes() {
    return themeNameRes;
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    // Only the constant's name is written, and reading it back returns the same enum constant with
    // all its resources.
    out.writeString(name());
  }

  public static final class PrintThemeCreator implements Creator<PrintTheme> {
    @Override public PrintTheme createFromParcel(Parcel parcel) {
      // valueOf throws IllegalArgumentException when the name matches no constant, so renaming a
      // constant stops Parcels written under the previous name from being read.
      return PrintTheme.valueOf(parcel.readString());
    }

    @Override public PrintTheme[] newArray(int size) {
      return new PrintTheme[size];
    }
  }

  public static final Creator<PrintTheme> CREATOR = new PrintThemeCreator();
}
