/*
 * Defines a fixed palette of print colours, each an ARGB value from app resources with a display
 * name and a short id, and converts them to and from the network CMYKColour type. The constants
 * are built in the static block from the application component's context, so that component must
 * be ready before this class is first touched. toCmykColour picks fixed CMYK values by matching an
 * instance against the constants, and the companion's fromCmykColour maps those same values back
 * to a constant; fromRgbaColour builds a new, unnamed colour instead. Instances also travel
 * through Parcels as their three fields.
 */
package com.elnevex.android.feature.printing.domain.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.network.retrofit.CMYKColour;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrintColour implements Parcelable {

  private static final PrintColour RED;
  private static final PrintColour GREEN;
  private static final PrintColour BLUE;
  private static final PrintColour PINK;
  private static final PrintColour SEA_SMOKE;
  private static final PrintColour WHITE;
  private static final PrintColour BLACK;
  private static final PrintColour MONO_DEEP_GREY;
  private static final PrintColour DEFAULT;

  static {
    RED = new PrintColour(
        ContextCompat.getColor(ElneVexApplication.getApplicationComponent().getContext(), R.color.redWine),
        ElneVexApplication.getApplicationComponent().getContext().getString(R.string.print_theme_red),
        "red"
    );
    GREEN = new PrintColour(ContextCompat.getColor(ElneVexApplication.getApplicationComponent().getContext(),
        R.color.mineralGreen),
        ElneVexApplication.getApplicationComponent().getContext().getString(R.string.print_theme_green),
        "green");
    BLUE = new PrintColour(
        ContextCompat.getColor(ElneVexApplication.getApplicationComponent().getContext(),
            R.color.midnightBlue),
        ElneVexApplication.getApplicationComponent().getContext().getString(R.string.print_theme_midnight_blue),
        "blue"
    );
    PINK = new PrintColour(
        ContextCompat.getColor(ElneVexApplication.getApplicationComponent().getContext(), R.color.dustyPink),
        ElneVexApplication.getApplicationComponent().getContext().getString(R.string.print_theme_dusty_pink),
        "pink"
    );
    SEA_SMOKE = new PrintColour(ContextCompat.getColor(ElneVexApplication.getApplicationComponent().getContext(),
        R.color.seaSmoke),
        ElneVexApplication.getApplicationComponent().getContext().getString(R.string.print_theme_sea_smoke),
        "sea_smoke");
    WHITE = new PrintColour(
        ContextCompat.getColor(ElneVexApplication.getApplicationComponent().getContext(), android.R.color.white),
        ElneVexApplication.getApplicationComponent().getContext().getString(R.string.print_theme_white),
        "white"
    );
    BLACK = new PrintColour(
        ContextCompat.getColor(ElneVexApplication.getApplicationComponent().getContext(), android.R.color.black),
        ElneVexApplication.getApplicationComponent().getContext().getString(R.string.print_theme_black),
        "black"
    );
    // This constant is built with an empty display name, unlike the other constants.
    MONO_DEEP_GREY =
        new PrintColour(ContextCompat.getColor(ElneVexApplication.getApplicationComponent().getContext(),
            R.color.monoDeepGrey), "", "monoDeepGrey");
    DEFAULT = new PrintColour(
        ContextCompat.getColor(ElneVexApplication.getApplicationComponent().getContext(), android.R.color.white),
        ElneVexApplication.getApplicationComponent().getContext().getString(R.string.print_theme_white),
        "white"
    );
  }

  /**
   * Holds a packed ARGB int as returned by ContextCompat.getColor, which toRgbColour splits into
   * channels.
   */
  private final int colour;
  private final String colourName;
  /**
   * Holds a short lowercase key such as "red", which PrintStyle joins with a theme id to find a
   * style; fromRgbaColour fills it with a hex string instead.
   */
  private final String colourId;

  public PrintColour(int colour, String colourName, String colourId) {
    this.colour = colour;
    this.colourName = colourName;
    this.colourId = colourId;
  }

  public static PrintColour getBlack() {
    return BLACK;
  }

  public static PrintColour getPink() {
    return PINK;
  }

  public static PrintColour getBlue() {
    return BLUE;
  }

  public static PrintColour getGreen() {
    return GREEN;
  }

  public static PrintColour getMonoDeepGrey() {
    return MONO_DEEP_GREY;
  }

  public static PrintColour getRed() {
    return RED;
  }

  public static PrintColour getSeaSmoke() {
    return SEA_SMOKE;
  }

  public static PrintColour getDefault() {
    return DEFAULT;
  }

  public static PrintColour getWhite() {
    return WHITE;
  }

  public int getColour() {
    return colour;
  }

  public String getColourName() {
    return colourName;
  }

  public String getColourId() {
    return colourId;
  }

  /**
   * Intrinsics.areEqual falls back to equals, which this class doesn't override, so each branch
   * matches only the very constant object. A colour rebuilt from a Parcel or made by
   * fromRgbaColour reaches the final branch and gets all-zero CMYK, even when its colour int
   * equals a constant's.
   */
  public CMYKColour toCmykColour() {
    // the mask 480 leaves the RGB and alpha fields at CMYKColour's defaults
    if (Intrinsics.areEqual(this, RED)) {
      return new CMYKColour(0, 36, 33, 48, 255, null, null, null, null, 480, null);
    } else if (Intrinsics.areEqual(this, GREEN)) {
      return new CMYKColour(5, 0, 6, 64, 255, null, null, null, null, 480, null);
    } else if (Intrinsics.areEqual(this, BLUE)) {
      return new CMYKColour(23, 14, 0, 60, 255, null, null, null, null, 480, null);
    } else if (Intrinsics.areEqual(this, PINK)) {
      return new CMYKColour(0, 11, 11, 24, 255, null, null, null, null, 480, null);
    } else if (Intrinsics.areEqual(this, SEA_SMOKE)) {
      return new CMYKColour(10, 5, 0, 59, 255, null, null, null, null, 480, null);
    } else if (Intrinsics.areEqual(this, WHITE)) {
      return new CMYKColour(0, 0, 0, 0, 255, null, null, null, null, 480, null);
    } else if (Intrinsics.areEqual(this, BLACK)) {
      return new CMYKColour(0, 0, 0, 100, 255, null, null, null, null, 480, null);
    } else if (Intrinsics.areEqual(this, MONO_DEEP_GREY)) {
      return new CMYKColour(0, 0, 0, 80, 255, null, null, null, null, 480, null);
    } else if (Intrinsics.areEqual(this, DEFAULT)) {
      // DEFAULT and the catch-all branch below produce the same all-zero values as WHITE.
      return new CMYKColour(0, 0, 0, 0, 255, null, null, null, null, 480, null);
    } else {
      return new CMYKColour(0, 0, 0, 0, 255, null, null, null, null, 480, null);
    }
  }

  /**
   * Passes the red, green and blue channels of the colour int, each 0 to 255, with the four
   * leading arguments null. The alpha bits of the colour int are not passed on.
   */
  public CMYKColour toRgbColour() {
    return new CMYKColour(null, null, null, null, null, Color.red(colour), Color.green(colour),
        Color.blue(colour), 1.0F);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    // Field order here must match the reads in createFromParcel: the int first, then the name,
    // then the id.
    out.writeInt(colour);
    out.writeString(colourName);
    out.writeString(colourId);
  }

  public static final Creator<PrintColour> CREATOR = new PrintColourCreator();

  public static final class PrintColourCreator implements Creator<PrintColour> {

    @Override public PrintColour createFromParcel(Parcel parcel) {
      // Arguments are evaluated left to right, so the reads follow the write order. The result is
      // a new object, not one of the constants, so toCmykColour will not recognise it.
      return new PrintColour(parcel.readInt(), parcel.readString(), parcel.readString());
    }

    @Override public PrintColour[] newArray(int size) {
      return new PrintColour[size];
    }
  }

  /**
   * Holds the lookup and factory methods reached through the static Companion field; its getters
   * just return the outer class's constants.
   */
  public final static class PrintColourCompanion {
    private PrintColourCompanion() {
    }

    /**
     * Each branch checks that C, M, Y and K are all non-null before unboxing them, so a partly
     * filled colour never throws here and simply falls through. Only exact matches of the values
     * toCmykColour produces are recognised, e.g. (0, 36, 33, 48) gives RED while (0, 36, 33, 47)
     * gives DEFAULT. The other fields of the input are ignored.
     */
    public final PrintColour fromCmykColour(CMYKColour cmykColour) {
      if (cmykColour.getC() != null && cmykColour.getC() == 0 && cmykColour.getM() != null
          && cmykColour.getM() == 36 && cmykColour.getY() != null && cmykColour.getY() == 33
          && cmykColour.getK() != null && cmykColour.getK() == 48) {
        return PrintColour.Companion.getRed();
      } else if (cmykColour.getC() != null && cmykColour.getC() == 5 && cmykColour.getM() != null
          && cmykColour.getM() == 0 && cmykColour.getY() != null && cmykColour.getY() == 6
          && cmykColour.getK() != null && cmykColour.getK() == 64) {
        return PrintColour.Companion.getGreen();
      } else if (cmykColour.getC() != null && cmykColour.getC() == 23 && cmykColour.getM() != null
          && cmykColour.getM() == 14 && cmykColour.getY() != null && cmykColour.getY() == 0
          && cmykColour.getK() != null && cmykColour.getK() == 60) {
        return PrintColour.Companion.getBlue();
      } else if (cmykColour.getC() != null && cmykColour.getC() == 0 && cmykColour.getM() != null
          && cmykColour.getM() == 11 && cmykColour.getY() != null && cmykColour.getY() == 11
          && cmykColour.getK() != null && cmykColour.getK() == 24) {
        return PrintColour.Companion.getPink();
      } else if (cmykColour.getC() != null && cmykColour.getC() == 10 && cmykColour.getM() != null
          && cmykColour.getM() == 5 && cmykColour.getY() != null && cmykColour.getY() == 0
          && cmykColour.getK() != null && cmykColour.getK() == 59) {
        return PrintColour.Companion.getSeaSmoke();
      } else if (cmykColour.getC() != null && cmykColour.getC() == 0 && cmykColour.getM() != null
          && cmykColour.getM() == 0 && cmykColour.getY() != null && cmykColour.getY() == 0
          && cmykColour.getK() != null && cmykColour.getK() == 0) {
        // Because of this all-zero case, converting DEFAULT to CMYK and back yields the WHITE
        // object rather than DEFAULT.
        return PrintColour.Companion.getWhite();
      } else if (cmykColour.getC() != null && cmykColour.getC() == 0 && cmykColour.getM() != null
          && cmykColour.getM() == 0 && cmykColour.getY() != null && cmykColour.getY() == 0
          && cmykColour.getK() != null && cmykColour.getK() == 100) {
        return PrintColour.Companion.getBlack();
      } else if (cmykColour.getC() != null && cmykColour.getC() == 0 && cmykColour.getM() != null
          && cmykColour.getM() == 0 && cmykColour.getY() != null && cmykColour.getY() == 0
          && cmykColour.getK() != null && cmykColour.getK() == 80) {
        return PrintColour.Companion.getMonoDeepGrey();
      } else {
        // Any other combination, including one with a null component, falls back to DEFAULT.
        return PrintColour.Companion.getDefault();
      }
    }

    public final PrintColour fromRgbaColour(CMYKColour rgbaColour) {
      // Color.rgb packs the three channels with alpha fixed at 0xFF, so no alpha from the input is
      // kept.
      int rgb = Color.rgb(rgbaColour.getRed(), rgbaColour.getGreen(), rgbaColour.getBlue());
      PrintColourCompanion companion = PrintColour.Companion;
      // With the alpha byte at 0xFF the int is negative, so toHexString gives eight digits: red
      // 255, green 0, blue 0 gives 0xFFFF0000 and the id "ffff0000". The display name is left
      // empty.
      String hexString = Integer.toHexString(rgb);
      return new PrintColour(rgb, "", hexString);
    }

    public final PrintColour getBlack() {
      return PrintColour.getBlack();
    }

    public final PrintColour getPink() {
      return PrintColour.getPink();
    }

    public final PrintColour getBlue() {
      return PrintColour.getBlue();
    }

    public final PrintColour getGreen() {
      return PrintColour.getGreen();
    }

    public final PrintColour getMonoDeepGrey() {
      return PrintColour.getMonoDeepGrey();
    }

    public final PrintColour getRed() {
      return PrintColour.getRed();
    }

    public final PrintColour getSeaSmoke() {
      return PrintColour.getSeaSmoke();
    }

    public final PrintColour getDefault() {
      return PrintColour.getDefault();
    }

    public final PrintColour getWhite() {
      return PrintColour.getWhite();
    }

    /**
     * Accepts the marker only so that the static Companion field below can be created; the marker
     * itself is ignored.
     */
    public PrintColourCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * This single shared instance is how PrintStyle and this class reach the colour constants and
   * converters.
   */
  public static final PrintColour.PrintColourCompanion Companion =
      new PrintColour.PrintColourCompanion(
          (DefaultConstructorMarker) null);
}
