/*
 * Body that describes this device: two device ids, region, language and push token, each written
 * by Gson under its SerializedName key; the accessors carry no get prefix.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * Describes this device to the server. The keys are those AutoValue_DeviceDescribeRequest
 * writes.
 */
public final class DeviceDescribeRequest {
  @SerializedName("primaryId") private final String primaryDeviceId;
  @SerializedName("secondaryId") private final String secondaryDeviceId;
  /**
   * The region is written under the key regionf as it stands, so renaming the key changes the JSON
   * that is sent.
   */
  @SerializedName("regionf") private final String deviceRegion;
  @SerializedName("language") private final String deviceLanguage;
  /**
   * The push token travels in this same body, under the key token.
   */
  @SerializedName("token") private final String pushNotificationToken;

  public DeviceDescribeRequest(String primaryDeviceId, String secondaryDeviceId,
      String deviceRegion, String deviceLanguage, String pushNotificationToken) {
    this.primaryDeviceId = primaryDeviceId;
    this.secondaryDeviceId = secondaryDeviceId;
    this.deviceRegion = deviceRegion;
    this.deviceLanguage = deviceLanguage;
    this.pushNotificationToken = pushNotificationToken;
  }

  public String primaryDeviceId() {
    return primaryDeviceId;
  }

  public String secondaryDeviceId() {
    return secondaryDeviceId;
  }

  public String deviceRegion() {
    return deviceRegion;
  }

  public String deviceLanguage() {
    return deviceLanguage;
  }

  public String pushNotificationToken() {
    return pushNotificationToken;
  }
}
