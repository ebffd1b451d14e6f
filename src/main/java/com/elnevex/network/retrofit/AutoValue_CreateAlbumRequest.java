/*
 * An immutable value holding a title and a LocalDate date of birth, with a nested Gson adapter
 * that maps them to the JSON keys "title" and "dob". read accepts the members in any order,
 * ignores unknown keys and leaves missing or null members null. write always emits title before
 * dob. The JSON form of the date is whatever the enclosing Gson's LocalDate adapter produces, so
 * this class fixes no date format.
 */
package com.elnevex.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDate;

final class AutoValue_CreateAlbumRequest extends $AutoValue_CreateAlbumRequest {

  AutoValue_CreateAlbumRequest(final String title, final LocalDate dateOfBirth) {
    super(title, dateOfBirth);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CreateAlbumRequest> {

    private final Gson gson;
    /**
     * The String and LocalDate adapters are cached separately, each fetched from gson only the
     * first time a non-null value of that type is read or written.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<LocalDate> localDateAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "UnnecessaryBoxing"})
    public CreateAlbumRequest read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object returns null rather than a request with empty fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = null;
      LocalDate dateOfBirth = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is consumed and skipped, so {"title":"Summer","dob":null} gives
        // title "Summer" and dateOfBirth null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            title = stringAdapter.read(jsonReader);
            break;
          }
          // The wire key is dob, while the constructor parameter and accessor are named
          // dateOfBirth.
          case "dob": {
            TypeAdapter<LocalDate> localDateAdapter = this.localDateAdapter;
            if (localDateAdapter == null) {
              this.localDateAdapter = localDateAdapter = gson.getAdapter(LocalDate.class);
            }
            dateOfBirth = localDateAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped along with its nested content.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Both fields may still be null here, because read checks no member for presence.
      return new AutoValue_CreateAlbumRequest(title, dateOfBirth);
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateAlbumRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      // Each field is written with nullValue when null. If serializeNulls is off in the
      // JsonWriter, the name is dropped with it, so a request with no date leaves out dob
      // entirely.
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("dob");
      if (object.dateOfBirth() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalDate> localDateAdapter = this.localDateAdapter;
        if (localDateAdapter == null) {
          this.localDateAdapter = localDateAdapter = gson.getAdapter(LocalDate.class);
        }
        // The date goes through the Gson LocalDate adapter, so changing how Gson handles LocalDate
        // changes what is sent here.
        localDateAdapter.write(jsonWriter, object.dateOfBirth());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "CreateAlbumRequest" + ")";
    }
  }
}
