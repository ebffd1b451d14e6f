package com.elnevex.android;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import javax.imageio.ImageIO;

/**
 * Content that the backend stand-in holds for a child, put there through the backend's own API as
 * the signed-in user's other phone uploads it: POST bulk/content/{provider}, then, for a photo or a
 * video, the file PUT to object storage under the key that the server answers with.
 */
public final class ServerContent {
  private static final HttpClient HTTP = HttpClient.newHttpClient();

  private ServerContent() {}

  /** A photo (a JPEG of one solid colour) in the album; returns its content id. */
  public static String photo(String albumId, String title, Color colour) throws Exception {
    return photo(albumId, title, colour, null);
  }

  /** A photo taken at {@code dtime} (ISO offset date-time, null: now); returns its content id. */
  public static String photo(String albumId, String title, Color colour, String dtime) throws Exception {
    BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(colour);
    g.fillRect(0, 0, 64, 48);
    g.dispose();
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    ImageIO.write(image, "jpg", jpeg);
    return upload(albumId, "image", title, null, "photo.jpg", "image/jpeg", jpeg.toByteArray(), dtime);
  }

  /** A video file of the given bytes in the album; returns its content id. */
  public static String video(String albumId, String title, byte[] mp4) throws Exception {
    return upload(albumId, "video", title, null, "video.mp4", "video/mp4", mp4, null);
  }

  /**
   * A video of the given bytes that the other phone declares at the given size (which the server
   * counts against the owner's storage); returns its content id.
   */
  public static String video(String albumId, String title, byte[] mp4, long size) throws Exception {
    return upload(albumId, "video", title, null, "video.mp4", "video/mp4", mp4, null, null, size);
  }

  /** A story (text) in the album; returns its content id. */
  public static String story(String albumId, String title, String text) throws Exception {
    return story(albumId, title, text, null);
  }

  /** A story dated {@code dtime} (ISO offset date-time, null: now); returns its content id. */
  public static String story(String albumId, String title, String text, String dtime) throws Exception {
    return upload(albumId, "text", title, text, null, null, null, dtime);
  }

  /**
   * A height record in the album, as the tracker makes one: a photo that carries the Height
   * tracker with its label (value in cm); returns its content id.
   */
  public static String height(String albumId, String centimetres) throws Exception {
    JsonObject label = new JsonObject();
    label.addProperty("index", 1);
    label.addProperty("t", centimetres);
    label.addProperty("u", "cm");
    JsonObject tracker = new JsonObject();
    tracker.addProperty("transformationId", "Height");
    tracker.add("elements", new JsonArray());
    tracker.getAsJsonArray("elements").add(label);
    JsonArray transformations = new JsonArray();
    transformations.add(tracker);
    BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    ImageIO.write(image, "jpg", jpeg);
    return upload(albumId, "image", null, null, "height.jpg", "image/jpeg", jpeg.toByteArray(),
        null, transformations);
  }

  /** The content item as the backend holds it (GET content/{id}, the signed-in user's view). */
  public static JsonObject content(String contentId) throws Exception {
    String session = ElneVexApplication.getApplicationComponent().userPreferences().getSessionId();
    return send(HttpRequest.newBuilder(URI.create(baseUrl() + "bt-api/api/android/1/content/" + contentId))
        .header("sessionId", session).GET().build());
  }

  private static String upload(String albumId, String type, String title, String note,
      String filename, String mime, byte[] bytes, String dtime) throws Exception {
    return upload(albumId, type, title, note, filename, mime, bytes, dtime, null);
  }

  private static String upload(String albumId, String type, String title, String note,
      String filename, String mime, byte[] bytes, String dtime, JsonArray transformations)
      throws Exception {
    return upload(albumId, type, title, note, filename, mime, bytes, dtime, transformations,
        bytes == null ? 0 : bytes.length);
  }

  private static String upload(String albumId, String type, String title, String note,
      String filename, String mime, byte[] bytes, String dtime, JsonArray transformations,
      long size) throws Exception {
    JsonObject item = new JsonObject();
    item.add("transformations", transformations);
    item.addProperty("type", type);
    item.addProperty("title", title);
    item.addProperty("note", note);
    item.addProperty("filename", filename);
    item.addProperty("origId", filename == null ? null : "other-phone/" + filename);
    item.addProperty("dtime", dtime);
    if (size > 0) {
      item.addProperty("size", size);
    }
    JsonArray albums = new JsonArray();
    albums.add(albumId);
    item.add("lcIds", albums);
    JsonArray items = new JsonArray();
    items.add(item);
    JsonObject body = new JsonObject();
    body.add("items", items);
    String session = ElneVexApplication.getApplicationComponent().userPreferences().getSessionId();
    JsonObject created = send(HttpRequest.newBuilder(URI.create(baseUrl()
            + "bt-api/api/android/1/bulk/content/other-phone"))
        .header("sessionId", session).header("Content-Type", "application/json")
        .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build());
    JsonObject uploaded = created.getAsJsonArray("uploadItems").get(0).getAsJsonObject();
    if (bytes != null) {
      send(HttpRequest.newBuilder(URI.create(baseUrl() + "media/" + uploaded.get("obj").getAsString()))
          .header("Content-Type", mime).PUT(HttpRequest.BodyPublishers.ofByteArray(bytes)).build());
    }
    return uploaded.get("cid").getAsString();
  }

  private static JsonObject send(HttpRequest request) throws IOException, InterruptedException {
    HttpResponse<String> response = HTTP.send(request, HttpResponse.BodyHandlers.ofString());
    if (response.statusCode() != 200) {
      throw new IOException(request.uri() + " answered " + response.statusCode() + ": " + response.body());
    }
    return response.body().isEmpty() ? new JsonObject() : new Gson().fromJson(response.body(), JsonObject.class);
  }

  private static String baseUrl() {
    return System.getProperty(StartApp.SERVER_URL_PROPERTY);
  }
}
