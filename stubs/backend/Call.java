// Stand-in for the app's backend: one HTTP request as the handlers see it, and its answer.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {

  /** Returned by a handler that has written its own answer (object storage). */
  static final Object HANDLED = new Object();
  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

  final HttpExchange exchange;
  final String method;
  final List<String> segments;
  final Map<String, List<String>> query = new LinkedHashMap<>();
  final Map<String, String> vars = new HashMap<>();
  final Store store;
  final String baseUrl;
  private byte[] body;
  private JsonObject json;

  Call(HttpExchange exchange, Store store, String baseUrl) {
    this.exchange = exchange;
    this.store = store;
    this.baseUrl = baseUrl;
    this.method = exchange.getRequestMethod().toUpperCase();
    this.segments = new ArrayList<>();
    for (String s : exchange.getRequestURI().getRawPath().split("/")) {
      if (!s.isEmpty()) segments.add(decode(s));
    }
    String raw = exchange.getRequestURI().getRawQuery();
    if (raw != null) {
      for (String pair : raw.split("&")) {
        if (pair.isEmpty()) continue;
        int eq = pair.indexOf('=');
        String k = decode(eq < 0 ? pair : pair.substring(0, eq));
        String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
        query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
      }
    }
  }

  private static String decode(String s) {
    return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
  }

  String var(String name) {
    return vars.get(name);
  }

  String param(String name) {
    List<String> v = query.get(name);
    return v == null || v.isEmpty() ? null : v.get(0);
  }

  int intParam(String name, int fallback) {
    try {
      return Integer.parseInt(param(name));
    } catch (RuntimeException e) {
      return fallback;
    }
  }

  List<String> params(String name) {
    List<String> out = new ArrayList<>();
    for (String v : query.getOrDefault(name, List.of())) {
      for (String part : v.split(",")) if (!part.isEmpty()) out.add(part);
    }
    return out;
  }

  String header(String name) {
    return exchange.getRequestHeaders().getFirst(name);
  }

  byte[] body() throws IOException {
    if (body == null) {
      try (InputStream in = exchange.getRequestBody()) {
        body = in.readAllBytes();
      }
    }
    return body;
  }

  /** The JSON object sent; an absent body reads as an empty object, a malformed one fails 1004. */
  JsonObject json() throws IOException {
    if (json == null) {
      String text = new String(body(), StandardCharsets.UTF_8).trim();
      if (text.isEmpty()) {
        json = new JsonObject();
      } else {
        try {
          JsonElement e = JsonParser.parseString(text);
          if (!e.isJsonObject()) throw ApiError.invalid("body is not a JSON object");
          json = e.getAsJsonObject();
        } catch (RuntimeException e) {
          if (e instanceof ApiError) throw e;
          throw ApiError.invalid("body is not valid JSON");
        }
      }
    }
    return json;
  }

  /** The signed-in user named by the sessionId header; 401 when it is missing or unknown. */
  Store.User user() {
    Store.User u = store.userForSession(header("sessionId"));
    if (u == null) throw new ApiError(401, 1003, "missing or expired session");
    return u;
  }

  // ---- reading the body ----

  String str(String... keys) throws IOException {
    for (String k : keys) {
      JsonElement e = json().get(k);
      if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    return null;
  }

  String required(String... keys) throws IOException {
    String v = str(keys);
    if (v == null || v.trim().isEmpty()) throw ApiError.invalid("missing " + keys[0]);
    return v.trim();
  }

  Integer integer(String... keys) throws IOException {
    String v = str(keys);
    if (v == null) return null;
    try {
      return (int) Double.parseDouble(v);
    } catch (NumberFormatException e) {
      throw ApiError.invalid(keys[0] + " is not a number");
    }
  }

  Boolean bool(String key) throws IOException {
    JsonElement e = json().get(key);
    return e == null || e.isJsonNull() ? null : e.getAsBoolean();
  }

  List<String> strings(String... keys) throws IOException {
    for (String k : keys) {
      JsonElement e = json().get(k);
      if (e != null && e.isJsonArray()) return strings(e.getAsJsonArray());
    }
    return null;
  }

  static List<String> strings(JsonArray a) {
    List<String> out = new ArrayList<>();
    for (JsonElement e : a) if (!e.isJsonNull()) out.add(e.getAsString());
    return out;
  }

  // ---- answering ----

  void send(int status, String contentType, byte[] bytes) throws IOException {
    if (contentType != null) exchange.getResponseHeaders().set("Content-Type", contentType);
    // One call per connection: a client never reuses a connection the server has since closed.
    exchange.getResponseHeaders().set("Connection", "close");
    boolean head = method.equals("HEAD");
    exchange.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      if (!head) out.write(bytes);
    }
  }

  void sendJson(int status, JsonElement e) throws IOException {
    send(status, "application/json; charset=utf-8",
        GSON.toJson(e == null ? new JsonObject() : e).getBytes(StandardCharsets.UTF_8));
  }

  // ---- building answers ----

  /** A JSON object from key/value pairs; null values are left out. */
  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) {
      Object v = kv[i + 1];
      if (v != null) o.add((String) kv[i], tree(v));
    }
    return o;
  }

  static JsonElement tree(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement) return (JsonElement) v;
    return GSON.toJsonTree(v);
  }

  static JsonArray arr(Iterable<?> items) {
    JsonArray a = new JsonArray();
    for (Object o : items) a.add(tree(o));
    return a;
  }
}
