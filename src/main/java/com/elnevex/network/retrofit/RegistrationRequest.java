/*
 * Immutable AutoValue value holding five string properties, each bound to a JSON key by
 * SerializedName. The static typeAdapter method lets auto-value-gson find the generated Gson
 * adapter, which writes and reads those keys.
 */
package com.elnevex.network.retrofit;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue abstract class RegistrationRequest {

  public static TypeAdapter<RegistrationRequest> typeAdapter(Gson gson) {
    return new AutoValue_RegistrationRequest.GsonTypeAdapter(gson);
  }

  @SerializedName("name") public abstract String name();

  @SerializedName("email") public abstract String email();

  @SerializedName("providerUid") public abstract String providerUid();

  @SerializedName("primaryId") public abstract String primaryId();

  @SerializedName("providerToken") public abstract String providerToken();
}
