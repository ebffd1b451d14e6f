/*
 * Picks a Gson adapter by the requested type. It checks the raw type against six request classes
 * in turn and returns that class's typeAdapter(gson); for any other type it returns null.
 */
package com.elnevex.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

final class AutoValueGson_GsonTypeAdapter extends GsonTypeAdapter {
  AutoValueGson_GsonTypeAdapter(){
  };

  @SuppressWarnings("unchecked") // We use a runtime check to make sure the 'T's equal
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also accepts subclasses, so AutoValue_AcceptInviteRequest, which read
    // returns as an AcceptInviteRequest, gets this same adapter. The first match in this order
    // wins.
    if (AcceptInviteRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)AcceptInviteRequest.typeAdapter(gson);
    }
    if (CreateAlbumRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)CreateAlbumRequest.typeAdapter(gson);
    }
    if (DeviceDescribeRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)DeviceDescribeRequest.typeAdapter(gson);
    }
    if (LoginRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)LoginRequest.typeAdapter(gson);
    }
    if (RegisterDeviceTokenRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)RegisterDeviceTokenRequest.typeAdapter(gson);
    }
    if (RegistrationRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)RegistrationRequest.typeAdapter(gson);
    }
    // Types outside the six listed get no adapter from here.
    return null;
  }
}
