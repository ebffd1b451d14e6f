/*
 * Converts LoginRequest values to and from a four-member JSON object of strings for Gson. read
 * collects known keys into locals and then builds one AutoValue_LoginRequest. write emits every
 * key in a fixed order. Both use a String adapter that is fetched from the stored Gson the first
 * time it is needed. The password property travels under the key "pw" and deviceUid under "duid".
 */
package com.elnevex.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LoginRequest extends $AutoValue_LoginRequest {

  /**
   * Values pass to the superclass in this order: email, password, device uid, primary id.
   */
  AutoValue_LoginRequest(String email, String password, String deviceUid, String primaryId) {
    super(email, password, deviceUid, primaryId);
  }

  static final class GsonTypeAdapter extends TypeAdapter<LoginRequest> {

    private final Gson gson;
    /**
     * Cached String adapter, shared by read and write. It is filled lazily and read into a local
     * before each use.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LoginRequest" + ")";
    }

    @Override
    public LoginRequest read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String email = null;
      String password = null;
      String deviceUid = null;
      String primaryId = null;
      // Each member is handled once in stream order. A JSON null value, an unknown key or a
      // missing key all leave that local null. For example, {"email":"e","pw":null,"pw":"p"} ends
      // with email "e" and password "p", because the later duplicate wins.
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            email = stringAdapter.read(in);
            break;
          }
          // The JSON name here is "pw". It must stay equal to the name written in write so the
          // round trip holds.
          case "pw": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            password = stringAdapter.read(in);
            break;
          }
          case "duid": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deviceUid = stringAdapter.read(in);
            break;
          }
          case "primaryId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            primaryId = stringAdapter.read(in);
            break;
          }
          // Unrecognised members are skipped whole, so extra keys in a response are ignored.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_LoginRequest(email, password, deviceUid, primaryId);
    }

    @Override
    public void write(JsonWriter out, LoginRequest object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      // Writes email, pw, duid and primaryId in that order. A null property is written as a JSON
      // null, which the writer may drop depending on its serializeNulls setting.
      out.beginObject();
      out.name("email");
      if (object.email() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.email());
      }
      out.name("pw");
      if (object.password() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.password());
      }
      out.name("duid");
      if (object.deviceUid() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.deviceUid());
      }
      out.name("primaryId");
      if (object.primaryId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.primaryId());
      }
      out.endObject();
    }
  }
}
