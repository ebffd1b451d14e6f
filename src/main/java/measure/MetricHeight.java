/*
 * Holds a height as whole centimeters plus one tenths digit. Both setFrom methods compute a
 * decimal centimeter value and split its string form at "." into these two fields, while
 * toCentimeters joins them back into one value.
 */
package measure;

import ok.DefaultConstructorMarker;

import logging.Logger2;

import wk.StringsKt;

/**
 * Stores a value in centimeters + tenths.
 * Can convert to decimal centimeters.
 */
public final class MetricHeight {

  public static final Companion Companion = new Companion(null);

  private int centimeters;
  private int tenths;
  private final UnitSystem unit;

  public MetricHeight(int centimeters, int tenths) {
    this.centimeters = centimeters;
    this.tenths = tenths;
    this.unit = UnitSystem.cm;
  }

  /**
   * Keeps only the first digit after the point, without rounding; for example 175.26 gives
   * centimeters 175 and tenths 2, and 175.29 gives the same.
   */
  private void parseValue(double heightValue) {
    String readyValue = String.valueOf(heightValue);
    int separatorIndex = StringsKt.I(readyValue, ".", 0, false, 6, (Object)null);
    String cmPart = readyValue.substring(0, separatorIndex);
    centimeters = Integer.parseInt(cmPart);
    String tenthsPart = readyValue.substring(separatorIndex + 1, separatorIndex + 2);
    tenths = Integer.parseInt(tenthsPart);
    Logger2.a("UPDATE %d %d",centimeters, tenths);
  }

  public final int getCentimeters() {
    return centimeters;
  }

  public final int getTenths() {
    return tenths;
  }

  /**
   * Example: 167 and 6 give 167 + 0.6 = 167.6.
   */
  public final double toCentimeters() {
    double tenthsPart = (double) tenths / 10;
    return centimeters + tenthsPart;
  }

  public final void setCentimeters(int cm) {
    this.centimeters = cm;
  }

  public final void setTenths(int tenths) {
    this.tenths = tenths;
  }

  /**
   * 30.48 cm per foot; for example 5.5 ft gives 167.64, stored as 167 and 6.
   */
  public final void setFromFeet(double imperialHeightToDecamals) {
    double totalCM = imperialHeightToDecamals * 30.48;
    parseValue(totalCM);
  }

  public final void setFromCentimeters(double toCentimeters) {
    parseValue(toCentimeters);
  }

  // Default-argument constructor: bits in mask select which arguments fall back to zero
  public MetricHeight(int centimeters, int tenths, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? 0 : centimeters, (mask & 2) != 0 ? 0 : tenths);
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}

  }
}
