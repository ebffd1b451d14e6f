/*
 * Account states mapped by Gson; each accepts a title-case, lower-case or upper-case spelling on
 * read and writes the title-case value.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public enum AccountStatus {

  @SerializedName(value = "Registered", alternate = {"registered", "REGISTERED"})
  REGISTERED, @SerializedName(value = "Invited", alternate = {"invited", "INVITED"}) INVITED,
  @SerializedName(value = "Referred", alternate = {"referred", "REFERRED"}) REFERRED,
  @SerializedName(value = "None", alternate = {"none", "NONE"}) NONE;
}
