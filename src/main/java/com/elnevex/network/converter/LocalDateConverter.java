/*
 * Gson adapter that writes a LocalDate as its ISO year-month-day text through toString and reads
 * that text back with LocalDate.parse.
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

import org.threeten.bp.LocalDate;

public class LocalDateConverter implements JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

  @Override
  public LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    // Empty text yields null. Any other text that is not an ISO date makes LocalDate.parse throw a
    // DateTimeParseException.
    if (json.getAsString() != null && !json.getAsString().isEmpty()) {
      return LocalDate.parse(json.getAsString());
    } else {
      return null;
    }
  }

  @Override
  public JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
    return new JsonPrimitive(src.toString());
  }
}
