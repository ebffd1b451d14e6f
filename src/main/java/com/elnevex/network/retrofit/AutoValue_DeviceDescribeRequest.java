/*
 * Converts DeviceDescribeRequest values to and from a JSON object with five string members, for
 * use by Gson. The outer class only forwards its five strings to its superclass. The nested
 * GsonTypeAdapter holds the Gson instance it was built with and fetches the String adapter lazily
 * on first use. read builds a new AutoValue_DeviceDescribeRequest from whichever known keys are
 * present. write emits every key in a fixed order. The JSON keys differ from the property names in
 * places: deviceRegion is stored under "regionf" and pushNotificationToken under "token".
 */
package com.elnevex.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeviceDescribeRequest extends $AutoValue_DeviceDescribeRequest {

  /**
   * Arguments go to the superclass in the same order they arrive, so callers must keep this order:
   * primary id, secondary id, token, region, language.
   */
  AutoValue_DeviceDescribeRequest(String primaryDeviceId,
      String secondaryDeviceId,
      String pushNotificationToken, String deviceRegion,
      String deviceLanguage) {
    super(primaryDeviceId, secondaryDeviceId, pushNotificationToken, deviceRegion, deviceLanguage);
  }

  static final class GsonTypeAdapter extends
      TypeAdapter<DeviceDescribeRequest> {

    private final Gson gson;
    /**
     * Filled on first need from gson.getAdapter(String.class) and then reused by every case in
     * read and write. Each use copies it into a local first, so one step never sees two different
     * values. If two threads fill it at once, each gets an adapter from the same Gson and the last
     * write is kept.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "DeviceDescribeRequest" + ")";
    }

    @Override
    public DeviceDescribeRequest read(JsonReader in) throws IOException {
      // A top-level JSON null is consumed and yields a null request rather than an object with
      // null fields.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String primaryDeviceId = null;
      String secondaryDeviceId = null;
      String pushNotificationToken = null;
      String deviceRegion = null;
      String deviceLanguage = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A member whose value is JSON null is consumed and skipped, so the matching local keeps
        // its initial null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Keys map to properties here. For example, {"primaryId":"a","regionf":"eu","x":1} gives
        // primaryDeviceId "a" and deviceRegion "eu", leaves the other three null, and skips x. If
        // a key repeats, the later value overwrites the earlier one.
        switch (_name) {
          case "primaryId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            primaryDeviceId = stringAdapter.read(in);
            break;
          }
          case "secondaryId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            secondaryDeviceId = stringAdapter.read(in);
            break;
          }
          case "token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            pushNotificationToken = stringAdapter.read(in);
            break;
          }
          case "regionf": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deviceRegion = stringAdapter.read(in);
            break;
          }
          case "language": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deviceLanguage = stringAdapter.read(in);
            break;
          }
          // Any unknown key has its whole value skipped, nested objects included, so new server
          // fields do not break parsing.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // Keys that never appeared reach the constructor as null. No field is required.
      return new AutoValue_DeviceDescribeRequest(primaryDeviceId, secondaryDeviceId,
          pushNotificationToken, deviceRegion, deviceLanguage);
    }

    @Override
    public void write(JsonWriter out, DeviceDescribeRequest object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      // All five names are always written in this order. A null property becomes a JSON null, and
      // the writer's serializeNulls setting decides whether that pair is kept.
      out.beginObject();
      out.name("primaryId");
      if (object.primaryDeviceId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.primaryDeviceId());
      }
      out.name("secondaryId");
      if (object.secondaryDeviceId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.secondaryDeviceId());
      }
      out.name("token");
      if (object.pushNotificationToken() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.pushNotificationToken());
      }
      out.name("regionf");
      if (object.deviceRegion() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.deviceRegion());
      }
      out.name("language");
      if (object.deviceLanguage() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.deviceLanguage());
      }
      out.endObject();
    }
  }
}
