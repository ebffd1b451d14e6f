// Stand-in for the app's backend: the timeline, content (create, query, edit, delete, cancel),
// favourites, comments, height/weight transformations, the feed and notices.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class ContentHandlers {

  private ContentHandlers() {}

  private static final Set<String> TYPES = Set.of("image", "video", "text", "milestone");

  static void register(Router r) {
    r.api("GET", "tl4/stream", ContentHandlers::timeline)
        .api("POST", "bulk/content/query", ContentHandlers::query)
        .api("POST", "bulk/content/{provider}", ContentHandlers::create)
        .api("PUT", "bulk/content", ContentHandlers::bulkEdit)
        .api("PUT", "bulk/content/delete", ContentHandlers::bulkDelete)
        .api("PUT", "bulk/content/cancel", ContentHandlers::cancel)
        .api("GET", "content/{contentId}", c -> c.store.contentJson(
            c.store.visibleContent(c.var("contentId"), c.user().id), c.user().id, c.baseUrl))
        .api("PUT", "content/{contentId}", ContentHandlers::edit)
        .api("DELETE", "content/{contentId}", ContentHandlers::delete)
        .api("PUT", "content/{contentId}/rotate", ContentHandlers::rotate)
        .api("GET", "content/{contentId}/download", ContentHandlers::download)
        .api("PUT", "content/{contentId}/favourite", ContentHandlers::favourite)
        .api("GET", "content/{contentId}/favourite", ContentHandlers::likers)
        .api("GET", "content/{contentId}/comment", ContentHandlers::comments)
        .api("POST", "content/{contentId}/comment", ContentHandlers::addComment)
        .api("PUT", "content/{contentId}/comment/{commentId}", ContentHandlers::editComment)
        .api("DELETE", "content/{contentId}/comment/{commentId}", ContentHandlers::deleteComment)
        .api("GET", "transformations/definitions", ContentHandlers::definitions)
        .api("GET", "transformations/applications", ContentHandlers::applications)
        .api("PUT", "transformations/applications/{contentId}", ContentHandlers::editTransformations)
        .api("GET", "feed", ContentHandlers::feed)
        .api("GET", "notice/alert", ContentHandlers::alert)
        .api("GET", "notice/banner", ContentHandlers::banners)
        .api("GET", "notice/{noticeId}/{status}", ContentHandlers::markNotice)
        .plain("GET", "assets/{name}", StorageHandlers::asset);
  }

  // ---- timeline ----

  private static Set<String> albumFilter(Call c, Store.User u) {
    Set<String> visible = new LinkedHashSet<>();
    for (Store.Album a : c.store.visibleAlbums(u.id)) visible.add(a.id);
    List<String> wanted = c.params("lcids");
    if (!wanted.isEmpty()) visible.retainAll(wanted);
    return visible;
  }

  /** The mtime cursor: the app's last fetch time (yyyy-MM-dd'T'HH:mm:ss.SSSZ) or epoch millis. */
  private static Long since(Call c) {
    String mtime = c.param("mtime");
    if (mtime == null || mtime.isEmpty()) return null;
    try {
      return Long.parseLong(mtime);
    } catch (NumberFormatException e) {
      // not millis: read it as a date-time below
    }
    for (String pattern : new String[] {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX"}) {
      try {
        return java.time.OffsetDateTime.parse(mtime, java.time.format.DateTimeFormatter.ofPattern(pattern)).toInstant().toEpochMilli();
      } catch (RuntimeException e) {
        // try the next form
      }
    }
    throw ApiError.invalid("mtime is not a date-time");
  }

  private static List<Store.Content> inAlbums(Call c, Set<String> albumIds, Long since) {
    List<Store.Content> out = new ArrayList<>();
    for (Store.Content content : c.store.contents.values()) {
      // at or after: a change made in the same millisecond as the last sync still reaches the app
      boolean shown = since == null ? content.status.equals("ok") : content.modified >= since;
      if (!shown) continue;
      for (String id : content.albumIds) {
        if (albumIds.contains(id)) {
          out.add(content);
          break;
        }
      }
    }
    out.sort(Comparator.comparing((Store.Content x) -> Store.parseTime(x.dtime).toInstant()).reversed());
    return out;
  }

  /** Timeline: one page (ps items, page pn from 1) of the content in the user's albums, newest first. */
  static Object timeline(Call c) {
    Store.User u = c.user();
    Set<String> albumIds = albumFilter(c, u);
    List<Store.Content> all = inAlbums(c, albumIds, since(c));
    int size = c.intParam("ps", 0);
    int page = Math.max(1, c.intParam("pn", 1));
    if (size <= 0) {
      size = Math.max(1, all.size());
      page = 1;
    }
    int pages = Math.max(1, (all.size() + size - 1) / size);
    JsonArray items = new JsonArray();
    for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
      items.add(c.store.timelineItemJson(all.get(i), u.id, c.baseUrl));
    }
    return Call.obj("contents", items, "paging", Call.obj("current", page, "total", pages, "totalItems", all.size()),
        "count", items.size(), "lifecakes", new ArrayList<>(albumIds));
  }

  /** GetBulkContentResponse: the items asked for that the user may see. */
  static Object query(Call c) throws IOException {
    Store.User u = c.user();
    List<String> ids = c.strings("conIds", "contentIds");
    if (ids == null) throw ApiError.invalid("missing conIds");
    JsonArray out = new JsonArray();
    for (String id : ids) {
      Store.Content content = c.store.contents.get(id);
      if (content != null && !content.status.equals("deleted") && c.store.canSee(content, u.id)) {
        out.add(c.store.contentJson(content, u.id, c.baseUrl));
      }
    }
    return Call.obj("ok", out);
  }

  // ---- creating content ----

  private static JsonArray items(Call c) throws IOException {
    for (Map.Entry<String, JsonElement> e : c.json().entrySet()) {
      if (e.getValue().isJsonArray()) return e.getValue().getAsJsonArray();
    }
    throw ApiError.invalid("no items sent");
  }

  /**
   * CreateContentResponse (count, uploadItems). Media items wait in "pending" until their object
   * is stored under the returned obj key (see StorageHandlers); text is ready at once.
   */
  static Object create(Call c) throws IOException {
    Store.User u = c.user();
    String provider = c.var("provider");
    JsonArray requested = items(c);
    long added = 0;
    boolean associate = false;
    for (JsonElement e : requested) {
      JsonObject item = e.getAsJsonObject();
      if (item.has("size") && !item.get("size").isJsonNull()) added += item.get("size").getAsLong();
      if (item.has("lcIds") && item.get("lcIds").isJsonArray()) {
        for (String albumId : Call.strings(item.getAsJsonArray("lcIds"))) {
          Store.Album a = c.store.albums.get(albumId);
          if (a != null && !a.ownerId.equals(u.id)) associate = true;
        }
      }
    }
    if (c.store.quotaUsed(u) + added > Store.STORAGE_QUOTA) {
      throw associate ? new ApiError(403, 1093, "album owner is over quota") : new ApiError(403, 1094, "over quota");
    }
    JsonArray out = new JsonArray();
    List<Store.Content> made = new ArrayList<>();
    for (JsonElement e : requested) {
      JsonObject item = e.getAsJsonObject();
      String type = item.has("type") ? item.get("type").getAsString().toLowerCase(Locale.ROOT) : null;
      if (type == null || !TYPES.contains(type)) throw ApiError.invalid("unknown content type " + type);
      List<String> albumIds = item.has("lcIds") && item.get("lcIds").isJsonArray()
          ? Call.strings(item.getAsJsonArray("lcIds")) : List.of();
      if (albumIds.isEmpty()) throw ApiError.invalid("content needs at least one album");
      for (String albumId : albumIds) {
        c.store.album(albumId);
        if (!c.store.can(albumId, u.id, Store.UPLOAD)) throw ApiError.forbidden("may not add to album " + albumId);
      }
      Store.Content content = new Store.Content();
      content.id = c.store.newId();
      content.userId = u.id;
      content.type = type;
      content.provider = provider;
      content.albumIds = new ArrayList<>(new LinkedHashSet<>(albumIds));
      content.origId = text(item, "origId");
      content.filename = text(item, "filename");
      content.note = text(item, "note");
      content.title = text(item, "title");
      String dtime = text(item, "dtime");
      if (dtime != null && Store.parseTime(dtime) == null) throw ApiError.invalid("dtime is not an ISO offset date-time");
      content.dtime = dtime != null ? dtime : Store.iso(Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS));
      content.size = item.has("size") && !item.get("size").isJsonNull() ? item.get("size").getAsLong() : 0;
      content.timewarp = item.has("timewarp") && !item.get("timewarp").isJsonNull() && item.get("timewarp").getAsBoolean();
      content.stockImage = item.has("stockImage") && !item.get("stockImage").isJsonNull() && item.get("stockImage").getAsBoolean();
      if (item.has("favourite") && !item.get("favourite").isJsonNull() && item.get("favourite").getAsBoolean()) {
        content.favourites.put(u.id, 3);
      }
      if (item.has("transformations") && item.get("transformations").isJsonArray()) {
        content.transformations = applicationsFrom(c, item.getAsJsonArray("transformations"));
      }
      if (type.equals("text") || type.equals("milestone")) {
        content.status = "ok";
      } else {
        String ext = content.filename != null && content.filename.contains(".")
            ? content.filename.substring(content.filename.lastIndexOf('.')).toLowerCase(Locale.ROOT) : "";
        content.obj = "uploads/" + u.id + "/" + content.id + ext;
        content.status = "pending";
      }
      made.add(content);
    }
    for (Store.Content content : made) {
      c.store.contents.put(content.id, content);
      c.store.event("Content", u.id, content, null, content.title);
      out.add(c.store.uploadItemJson(content));
    }
    return Call.obj("count", out.size(), "uploadItems", out);
  }

  private static String text(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  // ---- editing and deleting ----

  private static boolean mayEdit(Call c, Store.Content content, String userId) {
    return content.userId.equals(userId) || c.store.canOnContent(content, userId, Store.CONTENTS_EDIT);
  }

  private static void applyEdit(Call c, Store.User u, Store.Content content, JsonObject edit) {
    if (!mayEdit(c, content, u.id)) throw ApiError.forbidden("may not edit this content");
    if (edit.has("dtime") && !edit.get("dtime").isJsonNull()) {
      String dtime = edit.get("dtime").getAsString();
      if (Store.parseTime(dtime) == null) throw ApiError.invalid("dtime is not an ISO offset date-time");
      content.dtime = dtime;
    }
    if (edit.has("title")) content.title = text(edit, "title");
    if (edit.has("note")) content.note = text(edit, "note");
    if (edit.has("lifecakeIds") && edit.get("lifecakeIds").isJsonArray()) {
      List<String> albumIds = Call.strings(edit.getAsJsonArray("lifecakeIds"));
      if (albumIds.isEmpty()) throw ApiError.invalid("content needs at least one album");
      for (String albumId : albumIds) {
        c.store.album(albumId);
        if (!content.albumIds.contains(albumId) && !c.store.can(albumId, u.id, Store.UPLOAD)) {
          throw ApiError.forbidden("may not add to album " + albumId);
        }
      }
      content.albumIds = new ArrayList<>(new LinkedHashSet<>(albumIds));
    }
    content.modified = System.currentTimeMillis();
  }

  /** Content after the edit (EditContentItemRequest). */
  static Object edit(Call c) throws IOException {
    Store.User u = c.user();
    Store.Content content = c.store.visibleContent(c.var("contentId"), u.id);
    applyEdit(c, u, content, c.json());
    return c.store.contentJson(content, u.id, c.baseUrl);
  }

  /** BulkContentResponse: how many edits went through and how many failed. */
  static Object bulkEdit(Call c) throws IOException {
    Store.User u = c.user();
    int ok = 0, failed = 0;
    for (JsonElement e : items(c)) {
      try {
        JsonObject edit = e.getAsJsonObject();
        applyEdit(c, u, c.store.visibleContent(text(edit, "contentId"), u.id), edit);
        ok++;
      } catch (ApiError err) {
        failed++;
      }
    }
    return Call.obj("count", ok, "fcount", failed);
  }

  private static void remove(Call c, Store.User u, Store.Content content) {
    if (!content.userId.equals(u.id) && !c.store.canOnContent(content, u.id, Store.CONTENTS_DELETE)) {
      throw ApiError.forbidden("may not delete this content");
    }
    content.status = "deleted";
    content.modified = System.currentTimeMillis();
  }

  static Object delete(Call c) {
    Store.User u = c.user();
    remove(c, u, c.store.visibleContent(c.var("contentId"), u.id));
    return new JsonObject();
  }

  static Object bulkDelete(Call c) throws IOException {
    Store.User u = c.user();
    List<String> ids = c.strings("conIds", "contentIds");
    if (ids == null) throw ApiError.invalid("missing conIds");
    int ok = 0, failed = 0;
    for (String id : ids) {
      try {
        remove(c, u, c.store.visibleContent(id, u.id));
        ok++;
      } catch (ApiError err) {
        failed++;
      }
    }
    return Call.obj("count", ok, "fcount", failed);
  }

  /** Drops the user's own uploads that have not finished. */
  static Object cancel(Call c) throws IOException {
    Store.User u = c.user();
    List<String> ids = c.strings("conIds", "contentIds");
    if (ids == null) throw ApiError.invalid("missing conIds");
    for (String id : ids) {
      Store.Content content = c.store.contents.get(id);
      if (content != null && content.userId.equals(u.id) && content.status.equals("pending")) {
        content.status = "cancel";
        content.modified = System.currentTimeMillis();
      }
    }
    return new JsonObject();
  }

  /** RotateContentResponse: the item turned a quarter. */
  static Object rotate(Call c) {
    Store.User u = c.user();
    Store.Content content = c.store.visibleContent(c.var("contentId"), u.id);
    if (!mayEdit(c, content, u.id)) throw ApiError.forbidden("may not edit this content");
    int w = content.width;
    content.width = content.height;
    content.height = w;
    content.modified = System.currentTimeMillis();
    String url = c.store.objectUrl(c.baseUrl, content);
    return Call.obj("assets", Call.obj("url_detail", url, "url_org", url));
  }

  /** DownloadSingleItemResponse: where to fetch the original. */
  static Object download(Call c) {
    Store.User u = c.user();
    Store.Content content = c.store.visibleContent(c.var("contentId"), u.id);
    if (!content.userId.equals(u.id) && !c.store.canOnContent(content, u.id, Store.DOWNLOAD)) {
      throw ApiError.forbidden("may not download this content");
    }
    String url = c.store.objectUrl(c.baseUrl, content);
    if (url == null) throw ApiError.missing("this item has no file");
    return Call.obj("dlink", url);
  }

  // ---- favourites and comments ----

  static Object favourite(Call c) throws IOException {
    Store.User u = c.user();
    Store.Content content = c.store.visibleContent(c.var("contentId"), u.id);
    if (!content.userId.equals(u.id) && !c.store.canOnContent(content, u.id, Store.FAVOURITE)) {
      throw ApiError.forbidden("may not favourite this content");
    }
    Integer value = c.integer("value");
    if (value == null) throw ApiError.invalid("missing value");
    if (value > 0) {
      content.favourites.put(u.id, value);
      c.store.event("Favourite", u.id, content, null, null);
    } else {
      content.favourites.remove(u.id);
    }
    content.modified = System.currentTimeMillis();
    return new JsonObject();
  }

  /** LikesUsersResponse: who favourited the item, id to name. */
  static Object likers(Call c) {
    Store.User u = c.user();
    Store.Content content = c.store.visibleContent(c.var("contentId"), u.id);
    JsonObject users = new JsonObject();
    for (Map.Entry<String, Integer> e : content.favourites.entrySet()) {
      Store.User liker = c.store.users.get(e.getKey());
      if (e.getValue() > 0 && liker != null) users.addProperty(liker.id, liker.name());
    }
    return Call.obj("users", users);
  }

  private static JsonObject commentJson(Store store, Store.Comment cm) {
    Store.User author = store.users.get(cm.userId);
    return Call.obj("comId", cm.id, "ctime", Store.iso(cm.time), "uName", author == null ? null : author.name(),
        "txt", cm.text, "uId", cm.userId);
  }

  static Object comments(Call c) {
    Store.User u = c.user();
    Store.Content content = c.store.visibleContent(c.var("contentId"), u.id);
    JsonArray out = new JsonArray();
    for (Store.Comment cm : content.comments) out.add(commentJson(c.store, cm));
    return Call.obj("comments", out);
  }

  /** The new comment, in the shape of Comment. */
  static Object addComment(Call c) throws IOException {
    Store.User u = c.user();
    Store.Content content = c.store.visibleContent(c.var("contentId"), u.id);
    if (!content.userId.equals(u.id) && !c.store.canOnContent(content, u.id, Store.COMMENT)) {
      throw ApiError.forbidden("may not comment on this content");
    }
    Store.Comment cm = new Store.Comment();
    cm.id = c.store.newId();
    cm.userId = u.id;
    cm.text = c.required("txt", "text", "comment", "message");
    content.comments.add(cm);
    content.modified = System.currentTimeMillis();
    c.store.event("Comment", u.id, content, cm.id, cm.text);
    return commentJson(c.store, cm);
  }

  private static Store.Comment comment(Store.Content content, String commentId) {
    for (Store.Comment cm : content.comments) if (cm.id.equals(commentId)) return cm;
    throw ApiError.missing("no such comment");
  }

  /** EditCommentResponse. Only the author edits a comment. */
  static Object editComment(Call c) throws IOException {
    Store.User u = c.user();
    Store.Content content = c.store.visibleContent(c.var("contentId"), u.id);
    Store.Comment cm = comment(content, c.var("commentId"));
    if (!cm.userId.equals(u.id)) throw ApiError.forbidden("only the author edits a comment");
    cm.text = c.required("txt", "text", "comment", "message");
    content.modified = System.currentTimeMillis();
    return Call.obj("uid", cm.userId, "ctime", Store.iso(cm.time), "comment", cm.text, "comId", cm.id);
  }

  /** The author or the owner of the item removes a comment. */
  static Object deleteComment(Call c) {
    Store.User u = c.user();
    Store.Content content = c.store.visibleContent(c.var("contentId"), u.id);
    Store.Comment cm = comment(content, c.var("commentId"));
    if (!cm.userId.equals(u.id) && !content.userId.equals(u.id)) throw ApiError.forbidden("may not delete this comment");
    content.comments.remove(cm);
    content.modified = System.currentTimeMillis();
    return new JsonObject();
  }

  // ---- transformations (height and weight trackers) ----

  private static final String[][] TRACKERS = {{"Height", "cm"}, {"Weight", "kg"}};
  private static final float CANVAS = 1080f;

  static JsonObject definition(String id, String unit, String baseUrl) {
    String asset = baseUrl + "assets/" + id.toLowerCase(Locale.ROOT) + ".jpg";
    JsonArray elements = new JsonArray();
    elements.add(Call.obj("index", 0, "type", "overlay", "x", 0f, "y", 0f, "w", CANVAS, "h", CANVAS,
        "r", 0f, "s", 1f, "url", asset));
    elements.add(Call.obj("index", 1, "type", "label", "x", CANVAS / 2, "y", CANVAS * 0.85f, "w", CANVAS * 0.8f,
        "h", CANVAS * 0.1f, "r", 0f, "s", 1f, "t", "", "u", unit, "f", "sans-serif", "fs", 64f));
    return Call.obj("id", id, "type", "tracker", "assetUrl", asset, "backgroundUrl", asset, "cx", CANVAS,
        "cy", CANVAS, "available", true, "enabled", true, "elements", elements);
  }

  /** TransformationDefinitionsResponse: the height and weight trackers. */
  static Object definitions(Call c) {
    c.user();
    JsonArray out = new JsonArray();
    for (String[] t : TRACKERS) out.add(definition(t[0], t[1], c.baseUrl));
    return Call.obj("transformations", out);
  }

  /** TransformationApplications from the Transformation list the app sends (id, elements index/t/u). */
  private static JsonArray applicationsFrom(Call c, JsonArray sent) {
    JsonArray out = new JsonArray();
    for (JsonElement e : sent) {
      JsonObject t = e.getAsJsonObject();
      String id = text(t, "transformationId");
      String unit = null;
      for (String[] tracker : TRACKERS) if (tracker[0].equals(id)) unit = tracker[1];
      if (unit == null) throw ApiError.invalid("unknown transformation " + id);
      JsonObject def = definition(id, unit, c.baseUrl);
      JsonArray elements = def.getAsJsonArray("elements").deepCopy();
      if (t.has("elements") && t.get("elements").isJsonArray()) {
        for (JsonElement sentElement : t.getAsJsonArray("elements")) {
          JsonObject s = sentElement.getAsJsonObject();
          int index = s.has("index") ? s.get("index").getAsInt() : 1;
          for (JsonElement de : elements) {
            JsonObject d = de.getAsJsonObject();
            if (d.get("index").getAsInt() == index) {
              if (s.has("t")) d.add("t", s.get("t"));
              if (s.has("u")) d.add("u", s.get("u"));
            }
          }
        }
      }
      out.add(Call.obj("id", id, "type", "tracker", "cx", CANVAS, "cy", CANVAS, "elements", elements));
    }
    return out;
  }

  /** TransformationApplicationsResponse: the trackers applied to items in the user's albums. */
  static Object applications(Call c) {
    Store.User u = c.user();
    Set<String> albumIds = albumFilter(c, u);
    JsonArray items = new JsonArray();
    for (Store.Content content : inAlbums(c, albumIds, since(c))) {
      if (content.transformations.size() == 0) continue;
      items.add(Call.obj("contentId", content.id, "stockImage", content.stockImage,
          "transformations", content.transformations));
    }
    return Call.obj("itemCount", items.size(), "items", items);
  }

  static Object editTransformations(Call c) throws IOException {
    Store.User u = c.user();
    Store.Content content = c.store.visibleContent(c.var("contentId"), u.id);
    if (!mayEdit(c, content, u.id)) throw ApiError.forbidden("may not edit this content");
    JsonElement sent = c.json().get("transformations");
    if (sent == null || !sent.isJsonArray()) throw ApiError.invalid("missing transformations");
    content.transformations = applicationsFrom(c, sent.getAsJsonArray());
    content.modified = System.currentTimeMillis();
    return new JsonObject();
  }

  // ---- feed and notices ----

  /**
   * FeedsResponse: what others did in the user's albums, newest first, one group per person and
   * kind of action; resetIndicator marks everything read.
   */
  static Object feed(Call c) {
    Store.User u = c.user();
    long readAt = c.store.feedReadAt.getOrDefault(u.id, 0L);
    Map<String, JsonObject> groups = new LinkedHashMap<>();
    List<Store.Event> events = new ArrayList<>(c.store.events);
    java.util.Collections.reverse(events);
    for (Store.Event e : events) {
      if (e.userId.equals(u.id)) continue;
      Store.Content content = c.store.contents.get(e.contentId);
      if (content == null || content.status.equals("deleted") || !c.store.canSee(content, u.id)) continue;
      Store.User actor = c.store.users.get(e.userId);
      String url = c.store.objectUrl(c.baseUrl, content);
      JsonObject item = Call.obj("uName", actor == null ? null : actor.name(), "conId", content.id,
          "comId", e.commentId, "dtime", content.dtime, "unread", e.time.toEpochMilli() > readAt,
          "type", content.type, "ctime", Store.iso(e.time), "note", content.note, "lcIds", content.albumIds,
          "icon", url, "medium", url, "txt", e.text);
      String key = e.userId + "/" + e.type + "/" + Store.iso(e.time).substring(0, 10);
      JsonObject group = groups.computeIfAbsent(key, k -> Call.obj("feedItems", new JsonArray(), "count", 0,
          "uId", e.userId, "type", e.type));
      group.getAsJsonArray("feedItems").add(item);
      group.addProperty("count", group.getAsJsonArray("feedItems").size());
    }
    List<JsonObject> all = new ArrayList<>(groups.values());
    int size = Math.max(1, c.intParam("pageSize", 20));
    int page = Math.max(1, c.intParam("pageNumber", 1));
    int pages = Math.max(1, (all.size() + size - 1) / size);
    JsonArray out = new JsonArray();
    for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
    String stime = null, etime = null;
    if (out.size() > 0) {
      etime = out.get(0).getAsJsonObject().getAsJsonArray("feedItems").get(0).getAsJsonObject().get("ctime").getAsString();
      JsonArray last = out.get(out.size() - 1).getAsJsonObject().getAsJsonArray("feedItems");
      stime = last.get(last.size() - 1).getAsJsonObject().get("ctime").getAsString();
    }
    if ("true".equals(c.param("resetIndicator"))) c.store.feedReadAt.put(u.id, System.currentTimeMillis());
    return Call.obj("count", out.size(), "stime", stime, "etime", etime,
        "paging", Call.obj("current", page, "total", pages, "totalItems", all.size()), "feedGroups", out);
  }

  private static List<JsonObject> notices(Call c, Store.User u) {
    return c.store.notices.getOrDefault(u.id, List.of());
  }

  /** AlertNoticeResponse: the first alert not yet dismissed. */
  static Object alert(Call c) {
    Store.User u = c.user();
    for (JsonObject n : notices(c, u)) {
      if (n.get("level").getAsString().equals("alert") && !n.get("dismissed").getAsBoolean()) {
        return Call.obj("alert", n, "present", true);
      }
    }
    return Call.obj("present", false);
  }

  /** BannerNoticesResponse: the banners not yet dismissed. */
  static Object banners(Call c) {
    Store.User u = c.user();
    JsonArray out = new JsonArray();
    for (JsonObject n : notices(c, u)) {
      if (!n.get("level").getAsString().equals("alert") && !n.get("dismissed").getAsBoolean()) out.add(n);
    }
    return Call.obj("present", out.size() > 0, "banners", out);
  }

  /** NoticeStatusResponse: sets the viewed, expanded, actioned or dismissed flag. */
  static Object markNotice(Call c) {
    Store.User u = c.user();
    String status = c.var("status").toLowerCase(Locale.ROOT);
    if (!Set.of("viewed", "expanded", "actioned", "dismissed").contains(status)) {
      throw ApiError.invalid("unknown notice status " + status);
    }
    for (JsonObject n : notices(c, u)) {
      if (n.get("id").getAsString().equals(c.var("noticeId"))) {
        n.addProperty(status, true);
        return Call.obj("success", true);
      }
    }
    throw ApiError.missing("no such notice");
  }
}
