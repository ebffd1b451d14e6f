/*
 * Converts a RegisterDeviceTokenRequest to and from a JSON object holding one string,
 * "deviceToken", for Gson. read and write share a String adapter that is fetched lazily from the
 * stored Gson.
 */
package com.elnevex.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RegisterDeviceTokenRequest extends $AutoValue_RegisterDeviceTokenRequest {

  AutoValue_RegisterDeviceTokenRequest(String deviceToken) {
    super(deviceToken);
  }

  static final class GsonTypeAdapter extends TypeAdapter<RegisterDeviceTokenRequest> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "RegisterDeviceTokenRequest" + ")";
    }

    @Override
    public RegisterDeviceTokenRequest read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Stays null if the key is absent, holds JSON null or is unknown, so {} parses to a request
      // whose token is null.
      String deviceToken = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "deviceToken": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deviceToken = stringAdapter.read(in);
            break;
          }
          // Other keys are skipped so that the one known member can still be read.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_RegisterDeviceTokenRequest(deviceToken);
    }

    @Override
    public void write(JsonWriter out, RegisterDeviceTokenRequest object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // The key is always written even when the token is null. The null is then emitted as JSON
      // null, subject to the writer's serializeNulls setting.
      out.name("deviceToken");
      if (object.deviceToken() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.deviceToken());
      }
      out.endObject();
    }
  }
}
