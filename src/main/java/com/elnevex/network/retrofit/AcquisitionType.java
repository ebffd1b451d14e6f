/*
 * Acquisition sources read only from exact title-case JSON strings such as "Campaign" or
 * "Organic".
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public enum AcquisitionType {
  @SerializedName("Campaign") CAMPAIGN, @SerializedName("Invited") INVITED,
  @SerializedName("Organic") ORGANIC, @SerializedName("Referred") REFERRED,
}
