/*
 * Gson writes and reads FACEBOOK as "FB". The other constants use their own names.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public enum AuthenticationMechanism {
  GOOGLE,
  @SerializedName("FB")
  FACEBOOK,
  EMAIL_MAGIC_LINK,
  PASSWORD
}
