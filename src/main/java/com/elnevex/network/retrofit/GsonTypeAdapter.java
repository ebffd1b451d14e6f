/*
 * Marks an abstract class for auto-value-gson to generate a Gson factory, and create() returns an
 * instance of that generated class.
 */
package com.elnevex.network.retrofit;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
public abstract class GsonTypeAdapter implements TypeAdapterFactory {

  public static TypeAdapterFactory create() {
    return new AutoValueGson_GsonTypeAdapter();
  }
}
