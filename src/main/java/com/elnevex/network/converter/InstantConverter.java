/*
 * Gson adapter that maps an Instant to and from a JSON number of epoch milliseconds. serialize
 * writes toEpochMilli, and deserialize reads the primitive back with getAsLong.
 */
package com.elnevex.network.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.Instant;

public class InstantConverter implements JsonSerializer<Instant>, JsonDeserializer<Instant> {

  @Override
  public Instant deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    // Empty text yields null instead of an Instant. Because getAsLong also parses numeric strings,
    // both 1000 and "1000" become one second after the epoch.
    if (json.getAsString() != null && !json.getAsString().isEmpty()) {
      long epochMilli = json.getAsJsonPrimitive().getAsLong();
      return Instant.ofEpochMilli(epochMilli);
    } else {
      return null;
    }
  }

  @Override
  public JsonElement serialize(Instant src, Type typeOfSrc, JsonSerializationContext context) {
    return new JsonPrimitive(src.toEpochMilli());
  }
}
