// Stand-in for the app's backend: the children's albums (albums, album/main, album/{albumId}).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;

final class AlbumHandlers {

  private AlbumHandlers() {}

  static void register(Router r) {
    r.api("GET", "albums", AlbumHandlers::albums)
        .api("POST", "album/main", AlbumHandlers::create)
        .api("PUT", "album/{albumId}", AlbumHandlers::edit)
        .api("DELETE", "album/{albumId}", AlbumHandlers::delete);
  }

  /** AlbumResponse: the albums the user owns or was given a right on. */
  static Object albums(Call c) {
    Store.User u = c.user();
    JsonArray list = new JsonArray();
    for (Store.Album a : c.store.visibleAlbums(u.id)) list.add(c.store.albumJson(a, u.id));
    int contacts = 0, invites = 0;
    for (Store.Access a : c.store.accesses) {
      if (c.store.albums.get(a.albumId).ownerId.equals(u.id)) contacts++;
    }
    for (Store.Invite i : c.store.invites.values()) if (i.senderId.equals(u.id)) invites++;
    return Call.obj("count", list.size(), "hasShared", contacts + invites > 0,
        "inviteCounter", Call.obj("successfulInvitees", contacts, "invitees", contacts + invites),
        "permissions", list);
  }

  private static String date(Call c) throws IOException {
    String dob = c.str("dob", "dateOfBirth");
    if (dob == null || dob.isEmpty()) return null;
    try {
      return LocalDate.parse(dob.length() > 10 ? dob.substring(0, 10) : dob).toString();
    } catch (DateTimeParseException e) {
      throw ApiError.invalid("date of birth is not yyyy-MM-dd");
    }
  }

  private static void checkDuplicate(Call c, Store.User u, String title, String exceptId) {
    for (Store.Album a : c.store.albums.values()) {
      if (a.ownerId.equals(u.id) && a.status.equals("ok") && a.title.equalsIgnoreCase(title)
          && !a.id.equals(exceptId)) {
        throw new ApiError(409, 1017, "an album with this name exists");
      }
    }
  }

  /** Album: a new child's album owned by the user. */
  static Object create(Call c) throws IOException {
    Store.User u = c.user();
    String title = c.required("title", "name");
    checkDuplicate(c, u, title, null);
    Store.Album a = new Store.Album();
    a.id = c.store.newId();
    a.title = title;
    a.dob = date(c);
    Integer gestation = c.integer("gestation", "durationInMonths");
    a.gestation = gestation == null ? 0 : gestation;
    if (c.str("type") != null) a.type = c.str("type").toLowerCase();
    a.ownerId = u.id;
    c.store.albums.put(a.id, a);
    return c.store.albumJson(a, u.id);
  }

  /** Album after an edit (title, date of birth, gestation) or a move to another type. */
  static Object edit(Call c) throws IOException {
    Store.User u = c.user();
    Store.Album a = c.store.album(c.var("albumId"));
    if (!c.store.can(a.id, u.id, Store.EDIT)) throw ApiError.forbidden("may not edit this album");
    JsonObject body = c.json();
    if (body.has("title")) {
      String title = c.required("title");
      checkDuplicate(c, u, title, a.id);
      a.title = title;
    }
    if (body.has("dob") || body.has("dateOfBirth")) a.dob = date(c);
    Integer gestation = c.integer("gestation", "durationInMonths");
    if (gestation != null) a.gestation = gestation;
    if (c.str("type") != null) a.type = c.str("type").toLowerCase();
    if (c.str("subType") != null) a.subType = c.str("subType").toLowerCase();
    return c.store.albumJson(a, u.id);
  }

  /** The owner deletes the album and its content; anyone else leaves it. */
  static Object delete(Call c) {
    Store.User u = c.user();
    Store.Album a = c.store.album(c.var("albumId"));
    if (a.ownerId.equals(u.id)) {
      a.status = "deleted";
      c.store.accesses.removeIf(x -> x.albumId.equals(a.id));
      c.store.invites.values().removeIf(i -> i.albumId.equals(a.id));
      for (Store.Content content : c.store.contents.values()) {
        if (content.albumIds.remove(a.id) && content.albumIds.isEmpty()) {
          content.status = "deleted";
          content.modified = System.currentTimeMillis();
        }
      }
    } else {
      Store.Access access = c.store.access(a.id, u.id);
      if (access == null) throw ApiError.forbidden("album not shared with this user");
      c.store.accesses.remove(access);
    }
    return new JsonObject();
  }
}
