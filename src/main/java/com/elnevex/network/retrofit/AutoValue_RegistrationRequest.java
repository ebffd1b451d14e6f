/*
 * Converts RegistrationRequest values to and from a JSON object with five string members for Gson.
 * The outer class passes providerToken, providerUid, email, name and primaryId to its superclass.
 * GsonTypeAdapter keeps the Gson it was given, fills a String adapter on first use, and reuses it
 * in both directions. read fills locals from known keys and then builds one
 * AutoValue_RegistrationRequest. write emits every key in a fixed order. Here the JSON keys match
 * the property names one to one.
 */
package com.elnevex.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RegistrationRequest extends $AutoValue_RegistrationRequest {

  /**
   * Constructor order is providerToken, providerUid, email, name, primaryId. read passes its
   * locals in exactly this order.
   */
  AutoValue_RegistrationRequest(String providerToken, String providerUid,
      String email, String name, String primaryId) {
    super(providerToken, providerUid, email, name, primaryId);
  }

  static final class GsonTypeAdapter extends
      TypeAdapter<RegistrationRequest> {

    private final Gson gson;
    /**
     * Lazily cached String adapter. Every switch case and write branch copies it into a local,
     * fetches it from gson only if it is still null, and then uses the local.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "RegistrationRequest" + ")";
    }

    @Override
    public RegistrationRequest read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String providerToken = null;
      String providerUid = null;
      String email = null;
      String name = null;
      String primaryId = null;
      // Members may arrive in any order. For example,
      // {"name":"N","providerToken":"t","email":null} yields providerToken "t" and name "N". Email
      // stays null because JSON nulls are skipped, and providerUid and primaryId stay null because
      // they are absent.
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "providerToken": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            providerToken = stringAdapter.read(in);
            break;
          }
          case "providerUid": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            providerUid = stringAdapter.read(in);
            break;
          }
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            email = stringAdapter.read(in);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(in);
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
          // Unknown members have their values skipped so the loop stays aligned on the next name.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // No key is required, so any subset of the five, including none, produces an instance.
      return new AutoValue_RegistrationRequest(providerToken, providerUid, email, name, primaryId);
    }

    @Override
    public void write(JsonWriter out, RegistrationRequest object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      // Writes providerToken, providerUid, email, name and primaryId in that order, always naming
      // each key. A null property becomes a JSON null, kept or dropped according to the writer's
      // serializeNulls setting.
      out.beginObject();
      out.name("providerToken");
      if (object.providerToken() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.providerToken());
      }
      out.name("providerUid");
      if (object.providerUid() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.providerUid());
      }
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
      out.name("name");
      if (object.name() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.name());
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
