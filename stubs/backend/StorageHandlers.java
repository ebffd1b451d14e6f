// Stand-in for the app's backend: the object storage the upload client writes to (path-style
// PUT /{bucket}/{key}, multipart uploads, GET for display), the identity service call that turns
// the token from auth2/getawsidentity into storage keys, and the tracker artwork (assets/...).
package backend;

import com.google.gson.JsonObject;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.imageio.ImageIO;

final class StorageHandlers {

  private StorageHandlers() {}

  /** Handles what no API route took: identity calls at the root and object storage paths. */
  static Object fallback(Call c) throws IOException {
    String target = c.header("X-Amz-Target");
    if (c.segments.isEmpty() && c.method.equals("POST") && target != null) return identity(c, target);
    boolean apiPath = !c.segments.isEmpty() && (c.segments.get(0).equals("bt-api") || c.segments.get(0).equals("apiv2"));
    if (c.segments.size() >= 2 && !apiPath) return object(c);
    return null;
  }

  // ---- identity service (JSON 1.1 protocol, X-Amz-Target) ----

  private static Object identity(Call c, String target) throws IOException {
    JsonObject body = c.json();
    Store.User user = null;
    JsonObject logins = body.has("Logins") ? body.getAsJsonObject("Logins") : new JsonObject();
    for (Map.Entry<String, com.google.gson.JsonElement> e : logins.entrySet()) {
      for (Store.User u : c.store.users.values()) {
        if (u.identityToken != null && u.identityToken.equals(e.getValue().getAsString())) user = u;
      }
    }
    String action = target.substring(target.indexOf('.') + 1);
    if (user == null || (body.has("IdentityId") && !body.get("IdentityId").getAsString().equals(user.identityId))) {
      return amzError(c, 400, "NotAuthorizedException", "invalid login token");
    }
    JsonObject answer;
    switch (action) {
      case "GetId":
        answer = Call.obj("IdentityId", user.identityId);
        break;
      case "GetOpenIdToken":
        // GetOpenIdToken here hands back the very token the login named, unlike Amazon Cognito,
        // which issues an OpenID token of its own.
        answer = Call.obj("IdentityId", user.identityId, "Token", user.identityToken);
        break;
      case "GetCredentialsForIdentity":
        String accessKey = "AK" + c.store.newCode(18);
        c.store.accessKeys.put(accessKey, user.id);
        answer = Call.obj("IdentityId", user.identityId, "Credentials", Call.obj("AccessKeyId", accessKey,
            "SecretKey", c.store.newId(), "SessionToken", c.store.newId() + c.store.newId(),
            "Expiration", Instant.now().getEpochSecond() + 3600));
        break;
      default:
        return amzError(c, 400, "InvalidParameterException", "unsupported action " + action);
    }
    c.send(200, "application/x-amz-json-1.1", Call.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    return Call.HANDLED;
  }

  private static Object amzError(Call c, int status, String type, String message) throws IOException {
    c.exchange.getResponseHeaders().set("x-amzn-ErrorType", type);
    c.send(status, "application/x-amz-json-1.1",
        Call.GSON.toJson(Call.obj("__type", type, "message", message)).getBytes(StandardCharsets.UTF_8));
    return Call.HANDLED;
  }

  // ---- object storage ----

  private static Object object(Call c) throws IOException {
    String bucket = c.segments.get(0);
    String key = String.join("/", c.segments.subList(1, c.segments.size()));
    String path = bucket + "/" + key;
    switch (c.method) {
      case "GET":
      case "HEAD": {
        Store.StoredObject o = c.store.objects.get(path);
        if (o == null) return s3Error(c, 404, "NoSuchKey", "The specified key does not exist.");
        if (c.method.equals("GET")) o.downloads++;
        c.exchange.getResponseHeaders().set("ETag", o.etag);
        c.send(200, o.contentType, o.bytes);
        return Call.HANDLED;
      }
      case "PUT":
      case "POST":
      case "DELETE":
        break;
      default:
        return null;
    }
    if (!allowed(c, key)) return s3Error(c, 403, "AccessDenied", "Access Denied");
    String uploadId = c.param("uploadId");
    if (c.method.equals("POST") && c.query.containsKey("uploads")) {
      String id = c.store.newId();
      c.store.multipartUploads.put(id, new TreeMap<>());
      return xml(c, "<InitiateMultipartUploadResult><Bucket>" + esc(bucket) + "</Bucket><Key>" + esc(key)
          + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
    }
    if (uploadId != null) {
      TreeMap<Integer, byte[]> parts = c.store.multipartUploads.get(uploadId);
      if (parts == null) return s3Error(c, 404, "NoSuchUpload", "The specified upload does not exist.");
      if (c.method.equals("PUT")) {
        byte[] part = payload(c);
        // A part sent without partNumber is filed as the next free number, unlike Amazon S3, which
        // requires partNumber on every UploadPart.
        parts.put(c.intParam("partNumber", parts.size() + 1), part);
        c.exchange.getResponseHeaders().set("ETag", etag(part));
        c.send(200, null, new byte[0]);
        return Call.HANDLED;
      }
      c.store.multipartUploads.remove(uploadId);
      if (c.method.equals("DELETE")) {
        c.send(204, null, new byte[0]);
        return Call.HANDLED;
      }
      ByteArrayOutputStream all = new ByteArrayOutputStream();
      // Completing joins every part stored for the upload in part-number order and ignores any
      // part list in the request body, unlike Amazon S3, which assembles only the listed parts and
      // checks their ETags.
      for (byte[] part : parts.values()) all.write(part);
      // The object's ETag is the MD5 of the whole assembled body, unlike Amazon S3, whose
      // multipart ETag is built from the part digests and ends in a dash and the part count.
      Store.StoredObject o = put(c, bucket, key, all.toByteArray());
      return xml(c, "<CompleteMultipartUploadResult><Location>" + esc(c.baseUrl + path) + "</Location><Bucket>"
          + esc(bucket) + "</Bucket><Key>" + esc(key) + "</Key><ETag>" + esc(o.etag) + "</ETag></CompleteMultipartUploadResult>");
    }
    if (c.method.equals("DELETE")) {
      c.store.objects.remove(path);
      c.send(204, null, new byte[0]);
      return Call.HANDLED;
    }
    if (c.method.equals("POST")) return s3Error(c, 400, "InvalidRequest", "unsupported request");
    Store.StoredObject o = put(c, bucket, key, payload(c));
    c.exchange.getResponseHeaders().set("ETag", o.etag);
    c.send(200, null, new byte[0]);
    return Call.HANDLED;
  }

  /** Keys handed out by the identity call may write anywhere; an upload's own key is writable as such. */
  private static boolean allowed(Call c, String key) {
    String auth = c.header("Authorization");
    if (auth != null) {
      int i = auth.indexOf("Credential=");
      if (i >= 0) {
        String accessKey = auth.substring(i + 11).split("/")[0];
        // Only the presence of the access key is checked, unlike Amazon S3, which also verifies
        // the request's signature against the secret key.
        if (c.store.accessKeys.containsKey(accessKey)) return true;
      }
    }
    for (Store.Content content : c.store.contents.values()) {
      if (key.equals(content.obj) && content.status.equals("pending")) return true;
    }
    return false;
  }

  /** Stores the object; the upload it belongs to becomes visible ("ok") with its picture's size. */
  private static Store.StoredObject put(Call c, String bucket, String key, byte[] bytes) {
    Store.StoredObject o = new Store.StoredObject();
    o.bytes = bytes;
    o.etag = etag(bytes);
    String type = c.header("Content-Type");
    o.contentType = type == null ? "application/octet-stream" : type;
    c.store.objects.put(bucket + "/" + key, o);
    for (Store.Content content : c.store.contents.values()) {
      if (key.equals(content.obj) && content.status.equals("pending")) {
        content.bucket = bucket;
        content.status = "ok";
        if (content.size == 0) content.size = bytes.length;
        try {
          BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
          if (image != null) {
            content.width = image.getWidth();
            content.height = image.getHeight();
          }
        } catch (IOException | RuntimeException ignored) {
          // Not a picture the JDK reads (a video, say): its size stays unknown.
        }
        content.modified = System.currentTimeMillis();
      }
    }
    return o;
  }

  /** The request body, with aws-chunked framing (signed streaming uploads) taken off. */
  private static byte[] payload(Call c) throws IOException {
    byte[] raw = c.body();
    String sha = c.header("x-amz-content-sha256");
    String encoding = c.header("Content-Encoding");
    boolean chunked = (sha != null && sha.startsWith("STREAMING-")) || (encoding != null && encoding.contains("aws-chunked"));
    if (!chunked) return raw;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int pos = 0;
    while (pos < raw.length) {
      int lineEnd = indexOf(raw, pos);
      if (lineEnd < 0) break;
      String header = new String(raw, pos, lineEnd - pos, StandardCharsets.US_ASCII);
      // Whatever follows the semicolon (the chunk signature) is dropped without being checked,
      // unlike Amazon S3, which verifies each chunk's signature.
      int size = Integer.parseInt(header.split(";")[0].trim(), 16);
      pos = lineEnd + 2;
      if (size == 0) break;
      out.write(raw, pos, size);
      pos += size + 2;
    }
    return out.toByteArray();
  }

  private static int indexOf(byte[] b, int from) {
    for (int i = from; i + 1 < b.length; i++) if (b[i] == '\r' && b[i + 1] == '\n') return i;
    return -1;
  }

  private static String etag(byte[] bytes) {
    try {
      StringBuilder sb = new StringBuilder("\"");
      for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
      return sb.append('"').toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String esc(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  private static Object xml(Call c, String body) throws IOException {
    c.send(200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body).getBytes(StandardCharsets.UTF_8));
    return Call.HANDLED;
  }

  private static Object s3Error(Call c, int status, String code, String message) throws IOException {
    c.send(status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code
        + "</Code><Message>" + esc(message) + "</Message><RequestId>" + c.store.newId() + "</RequestId></Error>")
        .getBytes(StandardCharsets.UTF_8));
    return Call.HANDLED;
  }

  // ---- tracker artwork ----

  /** The overlay picture of a tracker definition: a framed card with a measuring scale. */
  /** The gift card designs (bill/gifting/id): one plain colour each. */
  private static final Map<String, Color> GIFT_CARDS = Map.of("gift-plain.jpg", new Color(0xF5F5F5),
      "gift-red.jpg", new Color(0xE57373), "gift-blue.jpg", new Color(0x64B5F6));

  private static Object card(Call c, Color colour) throws IOException {
    BufferedImage image = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(colour);
    g.fillRect(0, 0, 600, 400);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "jpg", out);
    c.send(200, "image/jpeg", out.toByteArray());
    return Call.HANDLED;
  }

  static Object asset(Call c) throws IOException {
    String name = c.var("name");
    if (GIFT_CARDS.containsKey(name)) return card(c, GIFT_CARDS.get(name));
    if (!List.of("height.jpg", "weight.jpg").contains(name)) throw ApiError.missing("no such asset");
    int size = 1080;
    BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(name.startsWith("height") ? new Color(0xE8F4FB) : new Color(0xFDF1E6));
    g.fillRect(0, 0, size, size);
    g.setColor(new Color(0x5A6B7B));
    g.setStroke(new BasicStroke(8));
    g.drawRect(24, 24, size - 48, size - 48);
    for (int i = 0; i <= 20; i++) {
      int y = 80 + i * (size - 160) / 20;
      g.drawLine(60, y, i % 5 == 0 ? 140 : 100, y);
    }
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "jpg", out);
    c.send(200, "image/jpeg", out.toByteArray());
    return Call.HANDLED;
  }
}
