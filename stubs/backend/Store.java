// Stand-in for the app's backend: everything the server knows, in memory for the life of the
// process, and the JSON shapes of the app's own model classes built from it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class Store {

  /** Permission bits as the app's Permission enum numbers them (VIEW = bit 0 ... DOWNLOAD = 11). */
  static final int VIEW = 1, FAVOURITE = 1 << 1, COMMENT = 1 << 2, UPLOAD = 1 << 3, SHARE = 1 << 4,
      CONTENTS_EDIT = 1 << 5, CONTENTS_DELETE = 1 << 6, EDIT = 1 << 7, DELETE = 1 << 8, OWN = 1 << 9,
      PRINT = 1 << 10, DOWNLOAD = 1 << 11;
  static final int ALL = (1 << 12) - 1;
  static final long STORAGE_QUOTA = 5L * 1024 * 1024 * 1024;

  static final class User {
    String id, email, forename, surname, passwordHash, salt, dob, printCountry = "GB", deviceToken;
    String identityId, identityToken, acquisitionType = "Organic";
    boolean vip;
    /** Set while the user's subscription is frozen: where the user pays to unfreeze it. */
    String unfreezeUrl;
    Instant created = Instant.now();
    final JsonObject settings = defaultSettings();

    String name() {
      return (forename + " " + (surname == null ? "" : surname)).trim();
    }
  }

  static final class Album {
    String id, title, dob, ownerId, status = "ok", type = "child", subType;
    int gestation;
    Instant created = Instant.now();
  }

  /** One user's right on one album: the owner's, or a contact's after an invite. */
  static final class Access {
    String contactId, userId, albumId, alias, relationship = "UNSPECIFIED";
    int permissionCode;
  }

  static final class Invite {
    String id, referralCode, senderId, albumId, email, name, alias, relationship = "UNSPECIFIED";
    String mode;
    int permissionCode;
    long lastSentMillis;
    int sends;
  }

  static final class Comment {
    String id, userId, text;
    Instant time = Instant.now();
  }

  static final class Content {
    String id, userId, type, provider, origId, obj, bucket, filename, dtime, note, title;
    String status;
    long size;
    int width, height;
    boolean timewarp, stockImage;
    List<String> albumIds = new ArrayList<>();
    final Map<String, Integer> favourites = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    JsonArray transformations = new JsonArray();
    long modified = System.currentTimeMillis();
  }

  /** Something a user did that the others who see the album read in their feed. */
  static final class Event {
    String type, userId, contentId, commentId, text;
    List<String> albumIds;
    Instant time = Instant.now();
  }

  static final class StoredObject {
    byte[] bytes;
    String contentType, etag;
    int downloads;
  }

  final Map<String, User> users = new LinkedHashMap<>();
  final Map<String, String> sessions = new HashMap<>();
  final Map<String, String> resetCodes = new HashMap<>();
  final Map<String, Album> albums = new LinkedHashMap<>();
  final List<Access> accesses = new ArrayList<>();
  final Map<String, Invite> invites = new LinkedHashMap<>();
  boolean petMigrationOffered;
  final Map<String, Content> contents = new LinkedHashMap<>();
  final List<Event> events = new ArrayList<>();
  final Map<String, Long> feedReadAt = new HashMap<>();
  final Map<String, List<JsonObject>> notices = new HashMap<>();
  final Map<String, StoredObject> objects = new HashMap<>();
  final Map<String, TreeMap<Integer, byte[]>> multipartUploads = new HashMap<>();
  final Map<String, String> accessKeys = new HashMap<>();
  final Map<String, JsonObject> printCreations = new LinkedHashMap<>();
  final Map<String, String> printCreationOwners = new HashMap<>();
  final Map<String, JsonObject> baskets = new HashMap<>();
  /** Discount codes the service offers: code to percent off the basket. */
  final Map<String, Integer> discountCodes = new HashMap<>();
  /** Tokens of purchases the app store sold (a test records them): their receipts verify. */
  final java.util.Set<String> storePurchaseTokens = new java.util.HashSet<>();
  final Map<String, List<JsonObject>> downloads = new HashMap<>();
  final Map<String, JsonObject> devices = new HashMap<>();
  final Map<String, List<Integer>> deviceStages = new HashMap<>();
  /** API calls below this version get code 1024, which the app shows as a forced upgrade. */
  int minApiVersion = Integer.getInteger("backend.minApiVersion", 1);
  /** While set, requests get no answer: the connection is held silent, as a dropped one is. */
  volatile boolean connectionsDropped;
  final String identityPoolId = "us-east-1:" + UUID.randomUUID();

  private final SecureRandom random = new SecureRandom();

  String newId() {
    return UUID.randomUUID().toString().replace("-", "");
  }

  String newCode(int length) {
    String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
    return sb.toString();
  }

  // ---- users and sessions ----

  User userByEmail(String email) {
    if (email == null) return null;
    String key = email.trim().toLowerCase(Locale.ROOT);
    for (User u : users.values()) if (u.email.equals(key)) return u;
    return null;
  }

  User userForSession(String sessionId) {
    String userId = sessionId == null ? null : sessions.get(sessionId);
    return userId == null ? null : users.get(userId);
  }

  String openSession(User user) {
    String sessionId = newId() + newId();
    sessions.put(sessionId, user.id);
    return sessionId;
  }

  void setPassword(User user, String password) {
    user.salt = newId();
    user.passwordHash = hash(user.salt, password);
  }

  boolean passwordMatches(User user, String password) {
    return password != null && user.passwordHash.equals(hash(user.salt, password));
  }

  private static String hash(String salt, String password) {
    try {
      byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
      StringBuilder sb = new StringBuilder();
      for (byte b : d) sb.append(String.format("%02x", b));
      return sb.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  static boolean validEmail(String email) {
    return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
  }

  static JsonObject defaultSettings() {
    JsonObject s = new JsonObject();
    s.addProperty("notifyHighlights", "Weekly");
    for (String k : new String[] {"notifyNewContent", "notifyContentFavourited", "notifyCommentAdded",
        "notifyFamilyNewContent", "notifyFamilyContentFavourited", "notifyFamilyCommentAdded",
        "notifyViralHook", "mobileNotifyViralHook"}) {
      s.addProperty(k, true);
    }
    s.addProperty("notifyOffers", false);
    s.addProperty("mobileNotifyOffers", false);
    for (String k : new String[] {"pushParentContent", "pushParentComment", "pushParentFavourite",
        "pushFamilyContent", "pushFamilyComment", "pushFamilyFavourite"}) {
      s.addProperty(k, "Immediate");
    }
    return s;
  }

  long quotaUsed(User user) {
    long used = 0;
    for (Content c : contents.values()) {
      if (c.userId.equals(user.id) && !c.status.equals("deleted") && !c.status.equals("cancel")) used += c.size;
    }
    return used;
  }

  // ---- albums and rights ----

  Access access(String albumId, String userId) {
    for (Access a : accesses) if (a.albumId.equals(albumId) && a.userId.equals(userId)) return a;
    return null;
  }

  int permission(String albumId, String userId) {
    Album album = albums.get(albumId);
    if (album == null || !album.status.equals("ok")) return 0;
    if (album.ownerId.equals(userId)) return ALL;
    Access a = access(albumId, userId);
    return a == null ? 0 : a.permissionCode;
  }

  boolean can(String albumId, String userId, int bit) {
    return (permission(albumId, userId) & bit) != 0;
  }

  /** The albums a user sees, own ones first, in the order they were made. */
  List<Album> visibleAlbums(String userId) {
    List<Album> out = new ArrayList<>();
    for (Album a : albums.values()) if (a.ownerId.equals(userId) && a.status.equals("ok")) out.add(a);
    for (Album a : albums.values()) {
      if (!a.ownerId.equals(userId) && permission(a.id, userId) != 0) out.add(a);
    }
    return out;
  }

  Album album(String albumId) {
    Album a = albumId == null ? null : albums.get(albumId);
    if (a == null || !a.status.equals("ok")) throw ApiError.missing("no such album: " + albumId);
    return a;
  }

  /** Album in the shape of the app's Album class. */
  JsonObject albumJson(Album a, String viewerId) {
    return Call.obj("albumId", a.id, "title", a.title, "permissionCode", permission(a.id, viewerId),
        "dob", a.dob, "ownerId", a.ownerId, "gestation", a.gestation, "status", a.status,
        "type", a.type);
  }

  // ---- content ----

  Content content(String contentId) {
    Content c = contentId == null ? null : contents.get(contentId);
    if (c == null || c.status.equals("deleted")) throw ApiError.missing("no such content: " + contentId);
    return c;
  }

  boolean canSee(Content c, String userId) {
    if (c.userId.equals(userId)) return true;
    for (String albumId : c.albumIds) if (can(albumId, userId, VIEW)) return true;
    return false;
  }

  boolean canOnContent(Content c, String userId, int bit) {
    for (String albumId : c.albumIds) if (can(albumId, userId, bit)) return true;
    return false;
  }

  Content visibleContent(String contentId, String userId) {
    Content c = content(contentId);
    if (!canSee(c, userId)) throw ApiError.forbidden("content not shared with this user");
    return c;
  }

  String objectUrl(String baseUrl, Content c) {
    return c.obj == null || c.bucket == null ? null : baseUrl + c.bucket + "/" + c.obj;
  }

  static final DateTimeFormatter ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

  static String iso(Instant t) {
    return ISO.format(OffsetDateTime.ofInstant(t.truncatedTo(ChronoUnit.MILLIS), ZoneOffset.UTC));
  }

  static OffsetDateTime parseTime(String dtime) {
    try {
      return OffsetDateTime.parse(dtime, ISO);
    } catch (RuntimeException e) {
      return null;
    }
  }

  static int favouriteCount(Content c) {
    int n = 0;
    for (int v : c.favourites.values()) if (v > 0) n++;
    return n;
  }

  /** Content in the shape of the app's TimelineItem class (tl4/stream). */
  /** The colour a cell shows behind a story or a loading picture, #RRGGBB, steady per item. */
  static String backgroundColour(Content c) {
    String[] palette = {"#F4C7B8", "#C9E4DE", "#FAEDCB", "#C6DEF1", "#DBCDF0", "#F2C6DE"};
    return palette[Math.floorMod(c.id.hashCode(), palette.length)];
  }

  JsonObject timelineItemJson(Content c, String viewerId, String baseUrl) {
    OffsetDateTime t = parseTime(c.dtime);
    // the path under the cloud (image) base URL that the app puts in front of it
    String url = c.obj == null || c.bucket == null ? null : c.bucket + "/" + c.obj;
    return Call.obj("date", t.toLocalDate().toString(), "lcids", String.join(",", c.albumIds),
        "ah", c.height, "aw", c.width, "isOwner", c.userId.equals(viewerId), "type", c.type,
        "url", url, "cCount", c.comments.size(), "fav", c.favourites.getOrDefault(viewerId, 0) > 0 ? 1 : 0,
        "cid", c.id, "title", c.title, "note", c.note, "fCount", favouriteCount(c),
        // deleted and cancelled content comes as "d", the mark the app's timeline query leaves out
        "origId", c.origId, "status", c.status.equals("deleted") || c.status.equals("cancel") ? "d" : c.status, "hex", backgroundColour(c),
        "time", t.toInstant().toEpochMilli(), "tw", c.timewarp ? 1 : 0, "rt", 0, "vm", 0, "hf", 2, "sbs", 0, "tfs", c.transformations.size());
  }

  /**
   * Content in the shape of the app's model.content.Content. That class carries Jackson names
   * while Retrofit reads it with Gson by field name, so the asset URLs go under both spellings.
   */
  JsonObject contentJson(Content c, String viewerId, String baseUrl) {
    String url = objectUrl(baseUrl, c);
    JsonObject assets = new JsonObject();
    if (url != null) {
      for (String size : new String[] {"350", "content", "detail", "mini", "org", "thumb"}) {
        assets.addProperty("url_" + size, url);
        assets.addProperty("url" + Character.toUpperCase(size.charAt(0)) + size.substring(1), url);
      }
    }
    OffsetDateTime t = parseTime(c.dtime);
    return Call.obj("aspect", c.width + ":" + c.height, "assets", assets, "contentId", c.id,
        "csize", c.comments.size(), "date", t.toLocalDate().toString(),
        "dlink", url == null ? null : url + "?download=true", "dtime", DetailHandlers.dtime(c.dtime),
        "favValue", c.favourites.getOrDefault(viewerId, 0), "filename", c.filename,
        "fsize", favouriteCount(c), "lifecakeIds", c.albumIds, "note", c.note, "size", c.size,
        "status", c.status, "title", c.title, "type", c.type.toUpperCase(Locale.ROOT),
        "ucsize", 0, "userId", c.userId, "encodings", DetailHandlers.encodings(this, c, baseUrl));
  }

  /** Content in the shape of the app's UploadItemResponse. */
  JsonObject uploadItemJson(Content c) {
    return Call.obj("cid", c.id, "provider", c.provider, "type", c.type, "size", c.size,
        "origId", c.origId, "obj", c.obj, "dtime", c.dtime, "note", c.note, "title", c.title,
        "origThumb", c.origId, "lcIds", c.albumIds);
  }

  void event(String type, String userId, Content c, String commentId, String text) {
    Event e = new Event();
    e.type = type;
    e.userId = userId;
    e.contentId = c.id;
    e.commentId = commentId;
    e.text = text;
    e.albumIds = new ArrayList<>(c.albumIds);
    events.add(e);
  }

  void notice(String userId, String category, String title, String text) {
    notices.computeIfAbsent(userId, k -> new ArrayList<>()).add(Call.obj("id", newId(),
        "category", category, "type", "banner", "title", title, "text", text, "expandable", false,
        "dismissable", true, "level", "info", "viewed", false, "expanded", false, "actioned", false,
        "dismissed", false));
  }
}
