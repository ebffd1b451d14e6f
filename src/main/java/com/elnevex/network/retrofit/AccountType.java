/*
 * Account tiers mapped from exact JSON strings; "2TB" becomes _2TB because a Java identifier
 * cannot start with a digit.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public enum AccountType {

  @SerializedName("Basic") BASIC, @SerializedName("Premium") PREMIUM,
  @SerializedName("2TB") _2TB
}
