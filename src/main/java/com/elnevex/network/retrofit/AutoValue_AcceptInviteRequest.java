/*
 * An immutable value holding email and primaryId, with a nested Gson adapter that reads and writes
 * it as a JSON object under those two keys. read returns null for a JSON null and leaves a field
 * null when its key is missing or null. write always names both keys in a fixed order. The adapter
 * takes its String adapter from the Gson it was built with.
 */
package com.elnevex.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AcceptInviteRequest extends $AutoValue_AcceptInviteRequest {

  AutoValue_AcceptInviteRequest(final String email, final String primaryId) {
    super(email, primaryId);
  }

  static final class GsonTypeAdapter extends TypeAdapter<AcceptInviteRequest> {

    private final Gson gson;
    /**
     * Cached on first use. Each use copies the volatile field into a local, so it is read once.
     * Two threads that start at the same time may both call getAdapter, and either stored result
     * works.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "UnnecessaryBoxing"})
    public AcceptInviteRequest read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object gives a null result, not an instance with null
      // fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String email = null;
      String primaryId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is null is consumed and skipped, so that field keeps its starting
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            email = stringAdapter.read(jsonReader);
            break;
          }
          case "primaryId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            primaryId = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, nested values included, so new server fields do not
            // break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AcceptInviteRequest(email, primaryId);
    }

    @Override
    public void write(JsonWriter jsonWriter, AcceptInviteRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("email");
      // A null field is written with nullValue. If the JsonWriter has serializeNulls turned off,
      // the pending name is dropped as well, so the key does not appear at all.
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.email());
      }
      jsonWriter.name("primaryId");
      if (object.primaryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.primaryId());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AcceptInviteRequest" + ")";
    }
  }
}
