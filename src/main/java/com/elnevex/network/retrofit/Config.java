/*
 * Holds feature switches and limits read from a config JSON object, with setters so callers can
 * override any value after parsing. Gson uses the no-argument constructor here, so the field
 * initialisers run first and any key missing from the JSON keeps its default. Timewarp, dorviTro,
 * stickers, treasure chest, treasure notifications and side-by-side start enabled. Both maxima
 * start at 3. The remaining flags start false and printConfig starts null.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class Config {

  @SerializedName("directVip")
  private boolean directVip;

  @SerializedName("giftingEnabled")
  private boolean giftingEnabled;

  @SerializedName("huplyAvailable")
  private boolean huplyAvailable;

  /**
   * Stays null when the print key is absent. getPrintConfig returns it unchecked, so callers must
   * test for null.
   */
  @SerializedName("print")
  private PrintConfig printConfig;

  @SerializedName("printEnabled")
  private boolean printEnabled;

  @SerializedName("videoMemoriesEnabled")
  private boolean videoMemoriesEnabled;

  @SerializedName("vipInFamily")
  private boolean vipInFamily;

  /**
   * Unlike the flags above it, this defaults to true, so a response that omits the key leaves the
   * feature on.
   */
  @SerializedName("timewarpEnabled")
  private boolean timewarpEnabled = true;

  @SerializedName("dorviTroEnabled")
  private boolean dorviTroEnabled = true;

  @SerializedName("stickersEnabled")
  private boolean stickersEnabled = true;

  @SerializedName("treasureChestEnabled")
  private boolean treasureChestEnabled = true;

  /**
   * Defaults to 3. setTimewarpMax stores any int, including zero or a negative value, with no
   * bounds check.
   */
  @SerializedName("timewarpMax")
  private int timewarpMax = 3;

  @SerializedName("treasureNotificationsEnabled")
  private boolean treasureNotificationsEnabled = true;

  /**
   * Has the same default of 3 as timewarpMax and is likewise unbounded by its setter.
   */
  @SerializedName("sideBySideMax")
  private int sideBySideMax = 3;

  @SerializedName("sideBySideEnabled")
  private boolean sideBySideEnabled = true;

  /**
   * Lets Gson create an instance with the declared defaults before filling in the keys present in
   * the JSON.
   */
  public Config() {
  }

  public final boolean getDirectVip() {
    return this.directVip;
  }

  public final boolean getGiftingEnabled() {
    return this.giftingEnabled;
  }

  public final boolean getHuplyAvailable() {
    return this.huplyAvailable;
  }

  public final PrintConfig getPrintConfig() {
    return this.printConfig;
  }

  public final boolean getPrintEnabled() {
    return this.printEnabled;
  }

  public final boolean getDorviTroEnabled() {
    return this.dorviTroEnabled;
  }

  public final boolean getSideBySideEnabled() {
    return this.sideBySideEnabled;
  }

  public final int getSideBySideMax() {
    return this.sideBySideMax;
  }

  public final boolean getStickersEnabled() {
    return this.stickersEnabled;
  }

  public final boolean getTimewarpEnabled() {
    return this.timewarpEnabled;
  }

  public final int getTimewarpMax() {
    return this.timewarpMax;
  }

  public final boolean getTreasureChestEnabled() {
    return this.treasureChestEnabled;
  }

  public final boolean getTreasureNotificationsEnabled() {
    return this.treasureNotificationsEnabled;
  }

  public final boolean getVideoMemoriesEnabled() {
    return this.videoMemoriesEnabled;
  }

  public final boolean getVipInFamily() {
    return this.vipInFamily;
  }

  public final void setDirectVip(boolean directVip) {
    this.directVip = directVip;
  }

  public final void setGiftingEnabled(boolean giftingEnabled) {
    this.giftingEnabled = giftingEnabled;
  }

  public final void setHuplyAvailable(boolean huplyAvailable) {
    this.huplyAvailable = huplyAvailable;
  }

  /**
   * Accepts null, which getPrintConfig then returns as is.
   */
  public final void setPrintConfig(PrintConfig printConfig) {
    this.printConfig = printConfig;
  }

  public final void setPrintEnabled(boolean printEnabled) {
    this.printEnabled = printEnabled;
  }

  public final void setDorviTroEnabled(boolean dorviTroEnabled) {
    this.dorviTroEnabled = dorviTroEnabled;
  }

  public final void setSideBySideEnabled(boolean sideBySideEnabled) {
    this.sideBySideEnabled = sideBySideEnabled;
  }

  public final void setSideBySideMax(int sideBySideMax) {
    this.sideBySideMax = sideBySideMax;
  }

  public final void setStickersEnabled(boolean stickersEnabled) {
    this.stickersEnabled = stickersEnabled;
  }

  public final void setTimewarpEnabled(boolean timewarpEnabled) {
    this.timewarpEnabled = timewarpEnabled;
  }

  public final void setTimewarpMax(int timewarpMax) {
    this.timewarpMax = timewarpMax;
  }

  public final void setTreasureChestEnabled(boolean treasureChestEnabled) {
    this.treasureChestEnabled = treasureChestEnabled;
  }

  public final void setTreasureNotificationsEnabled(boolean treasureNotificationsEnabled) {
    this.treasureNotificationsEnabled = treasureNotificationsEnabled;
  }

  public final void setVideoMemoriesEnabled(boolean videoMemoriesEnabled) {
    this.videoMemoriesEnabled = videoMemoriesEnabled;
  }

  public final void setVipInFamily(boolean vipInFamily) {
    this.vipInFamily = vipInFamily;
  }
}
