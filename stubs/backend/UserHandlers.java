// Stand-in for the app's backend: user details and preferences, account deletion, device token,
// contacts, invites and relationships (user/...).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.Map;

final class UserHandlers {

  private UserHandlers() {}

  static void register(Router r) {
    r.api("GET", "user/details", UserHandlers::details)
        .api("GET", "user/manage", UserHandlers::details)
        .api("PUT", "user/manage", UserHandlers::editDetails)
        .api("DELETE", "user/manage", UserHandlers::deleteAccount)
        .api("GET", "user/manage/preferences", c -> c.user().settings)
        .api("PUT", "user/manage/preferences", UserHandlers::setPreferences)
        .api("PUT", "user/manage/deviceToken", UserHandlers::deviceToken)
        .api("POST", "user/manage/multisearch", UserHandlers::searchUsers)
        .api("GET", "message", c -> {
          c.user();
          return Call.obj("present", false);
        })
        .api("GET", "user/contact/manage", UserHandlers::contacts)
        .api("GET", "user/invite/manage", UserHandlers::pendingInvites)
        .api("GET", "user/invite/details/{inviteCode}", UserHandlers::inviteDetails)
        .api("GET", "user/invite/mobile/{referralCode}", UserHandlers::inviteTemplate)
        .api("POST", "user/invite/resend/{inviteId}", UserHandlers::resendInvite)
        .api("PUT", "user/relationships/manage", UserHandlers::manageRelationships)
        .api("POST", "user/relationships/accept", UserHandlers::acceptInvite)
        .api("POST", "user/relationships/mode", UserHandlers::inviteMode);
  }

  /** UserDetailsResponse: the user, their settings and the app configuration for them. */
  static Object details(Call c) {
    Store.User u = c.user();
    JsonObject user = Call.obj("forename", u.forename, "surname", u.surname, "dob", u.dob,
        "email", u.email, "accountType", "Basic", "effectiveTier", "Basic", "belowEffectiveTier", 0,
        "acquisitionType", u.acquisitionType, "subscriptionFrozen", u.unfreezeUrl != null,
        "unfreezeUrl", u.unfreezeUrl,
        "storageQuota", Store.STORAGE_QUOTA, "quotaUsed", c.store.quotaUsed(u),
        "subscriptionForceCheck", false);
    JsonObject basket = c.store.baskets.get(u.id);
    String resumeId = null;
    for (Map.Entry<String, JsonObject> e : c.store.printCreations.entrySet()) {
      if (u.id.equals(c.store.printCreationOwners.get(e.getKey()))
          && "DRAFT".equals(e.getValue().get("status").getAsString()) && !inBasket(basket, e.getKey())) {
        resumeId = e.getKey();
      }
    }
    JsonArray countries = new JsonArray();
    for (String[] country : ShopHandlers.COUNTRIES) {
      countries.add(Call.obj("id", country[0], "name", country[1], "shipping", true, "collection", country[2]));
    }
    JsonObject store = StorefrontHandlers.storeConfig(c);
    store.add("countries", countries);
    JsonObject print = Call.obj("store", store,
        "user", Call.obj("country", u.printCountry, "creationResumeId", resumeId,
            "basketPresent", basket != null && basket.getAsJsonArray("items").size() > 0));
    JsonObject config = Call.obj("directVip", u.vip, "giftingEnabled", true, "huplyAvailable", c.store.petMigrationOffered,
        "print", print, "printEnabled", true, "videoMemoriesEnabled", false, "vipInFamily", false,
        "timewarpEnabled", true, "dorviTroEnabled", true, "stickersEnabled", false,
        "treasureChestEnabled", true, "timewarpMax", 10, "treasureNotificationsEnabled", true,
        "sideBySideMax", 10, "sideBySideEnabled", true);
    return Call.obj("user", user, "preferences", u.settings, "config", config);
  }

  /** Whether the basket holds the creation: a creation in the basket is no draft to resume. */
  private static boolean inBasket(JsonObject basket, String creationId) {
    for (JsonElement item : basket == null ? new JsonArray() : basket.getAsJsonArray("items")) {
      if (item.getAsJsonObject().get("printCreationId").getAsString().equals(creationId)) return true;
    }
    return false;
  }

  /** EditUserDetailsResponse, or (for the print store country body) an empty answer. */
  static Object editDetails(Call c) throws IOException {
    Store.User u = c.user();
    String country = c.str("printStoreCountry");
    if (country != null) {
      u.printCountry = country;
      return new JsonObject();
    }
    String email = c.str("email");
    if (email != null && !email.equalsIgnoreCase(u.email)) {
      if (!Store.validEmail(email)) throw new ApiError(400, 1046, "not an email address");
      if (c.store.userByEmail(email) != null) throw new ApiError(409, 1011, "email already in use");
      u.email = email.trim().toLowerCase();
    }
    String forename = c.str("forename");
    if (forename != null) {
      if (forename.trim().isEmpty()) throw ApiError.invalid("empty first name");
      u.forename = forename.trim();
    }
    if (c.str("surname") != null) u.surname = c.str("surname").trim();
    if (c.str("dob") != null) u.dob = c.str("dob");
    return Call.obj("email", u.email, "forename", u.forename, "surname", u.surname, "dob", u.dob);
  }

  static Object deleteAccount(Call c) {
    Store.User u = c.user();
    for (Store.Album a : c.store.albums.values()) if (a.ownerId.equals(u.id)) a.status = "deleted";
    for (Store.Content content : c.store.contents.values()) {
      if (content.userId.equals(u.id)) content.status = "deleted";
    }
    c.store.accesses.removeIf(a -> a.userId.equals(u.id) || c.store.albums.get(a.albumId).ownerId.equals(u.id));
    c.store.invites.values().removeIf(i -> i.senderId.equals(u.id));
    c.store.sessions.values().removeIf(u.id::equals);
    c.store.baskets.remove(u.id);
    c.store.notices.remove(u.id);
    c.store.users.remove(u.id);
    return new JsonObject();
  }

  /** UserSettings after the fields sent (each preference body sends only its own) are stored. */
  static Object setPreferences(Call c) throws IOException {
    Store.User u = c.user();
    for (Map.Entry<String, JsonElement> e : c.json().entrySet()) {
      JsonElement current = u.settings.get(e.getKey());
      if (current == null) continue;
      JsonElement v = e.getValue();
      if (!v.isJsonPrimitive()) throw ApiError.invalid("bad value for " + e.getKey());
      boolean isBoolean = current.getAsJsonPrimitive().isBoolean();
      if (isBoolean != v.getAsJsonPrimitive().isBoolean()) throw ApiError.invalid("bad value for " + e.getKey());
      if (!isBoolean && !v.getAsString().matches("Immediate|Daily|Weekly|Off")) {
        throw ApiError.invalid("bad frequency for " + e.getKey());
      }
      u.settings.add(e.getKey(), v);
    }
    return u.settings;
  }

  static Object deviceToken(Call c) throws IOException {
    c.user().deviceToken = c.required("deviceToken");
    return new JsonObject();
  }

  /** SearchUsersResponse: the users named, by id. */
  static Object searchUsers(Call c) throws IOException {
    c.user();
    JsonObject users = new JsonObject();
    java.util.List<String> ids = c.strings("userIds");
    if (ids != null) {
      for (String id : ids) {
        Store.User u = c.store.users.get(id);
        if (u != null) users.add(id, Call.obj("userId", u.id, "forename", u.forename, "surname", u.surname, "email", u.email));
      }
    }
    return Call.obj("users", users);
  }

  // ---- contacts and invites ----

  static JsonObject contactJson(Store store, Store.Access a) {
    Store.User u = store.users.get(a.userId);
    return Call.obj("lifecakeId", a.albumId, "alias", a.alias, "contactEmail", u == null ? null : u.email,
        "contactId", a.contactId, "contactName", u == null ? null : u.forename,
        "contactSurname", u == null ? null : u.surname, "permissionCode", a.permissionCode,
        "relationship", a.relationship, "userId", a.userId);
  }

  static JsonObject inviteJson(Store.Invite i) {
    return Call.obj("inviteId", i.id, "name", i.name, "permissionCode", i.permissionCode,
        "referralCode", i.referralCode, "email", i.email);
  }

  /** ContactsResponse: everyone with a right on the user's albums, and the owners who shared theirs. */
  static Object contacts(Call c) {
    Store.User u = c.user();
    JsonArray out = new JsonArray();
    for (Store.Access a : c.store.accesses) {
      Store.Album album = c.store.albums.get(a.albumId);
      if (!album.status.equals("ok")) continue;
      if (album.ownerId.equals(u.id)) out.add(contactJson(c.store, a));
    }
    return Call.obj("contacts", out);
  }

  /** PendingInvitationsResponse: invites the user sent that are not yet accepted. */
  static Object pendingInvites(Call c) {
    Store.User u = c.user();
    JsonArray out = new JsonArray();
    for (Store.Invite i : c.store.invites.values()) {
      if (!i.senderId.equals(u.id)) continue;
      out.add(Call.obj("email", i.email, "name", i.name, "alias", i.alias,
          "emailStatus", Store.validEmail(i.email) ? "OK" : "INVALID", "linkId", i.id,
          "permissionCode", i.permissionCode, "inviteId", i.id, "lifecakeId", i.albumId,
          "relationship", i.relationship));
    }
    return Call.obj("invites", out);
  }

  static Store.Invite inviteByCode(Store store, String code) {
    for (Store.Invite i : store.invites.values()) if (i.referralCode.equalsIgnoreCase(code)) return i;
    return null;
  }

  /** PendingInviteDetailsResponse, readable without a session; an unknown code gives 1008. */
  static Object inviteDetails(Call c) {
    Store.Invite invite = inviteByCode(c.store, c.var("inviteCode"));
    if (invite == null) throw ApiError.missing("no such invite");
    JsonArray names = new JsonArray();
    for (Store.Invite i : c.store.invites.values()) {
      if (i.referralCode.equals(invite.referralCode) || (i.email != null && i.email.equalsIgnoreCase(invite.email)
          && i.senderId.equals(invite.senderId))) {
        Store.Album album = c.store.albums.get(i.albumId);
        if (album != null) names.add(album.title);
      }
    }
    String primaryImage = null;
    for (Store.Content content : c.store.contents.values()) {
      if (content.albumIds.contains(invite.albumId) && content.status.equals("ok") && content.type.equals("image")) {
        primaryImage = c.store.objectUrl(c.baseUrl, content);
      }
    }
    return Call.obj("invite", Call.obj("senderUserId", invite.senderId, "lifecakeNames", names),
        "primaryImage", primaryImage);
  }

  /** InviteTemplate: the message the user shares for one of their invites. */
  static Object inviteTemplate(Call c) {
    Store.User u = c.user();
    Store.Invite invite = inviteByCode(c.store, c.var("referralCode"));
    if (invite == null || !invite.senderId.equals(u.id)) throw ApiError.missing("no such invite");
    Store.Album album = c.store.albums.get(invite.albumId);
    return Call.obj("text", u.name() + " invites you to see " + (album == null ? "their album" : album.title)
        + "'s photos. Your invite code: " + invite.referralCode);
  }

  static Object resendInvite(Call c) throws IOException {
    Store.User u = c.user();
    c.json();
    Store.Invite invite = c.store.invites.get(c.var("inviteId"));
    if (invite == null || !invite.senderId.equals(u.id)) throw ApiError.missing("no such invite");
    long now = System.currentTimeMillis();
    if (invite.sends >= 5) throw new ApiError(429, 1015, "invite sent too many times");
    if (now - invite.lastSentMillis < 60_000) throw new ApiError(429, 1016, "invite sent too recently");
    invite.sends++;
    invite.lastSentMillis = now;
    return new JsonObject();
  }

  /**
   * InviteUserResponse. Each relationship names an album and an email (or the linkId of an
   * existing invite or contact); permissionCode 0 removes it. A registered email becomes a
   * contact at once, any other becomes an invite with a code.
   */
  static Object manageRelationships(Call c) throws IOException {
    Store.User u = c.user();
    JsonElement rels = c.json().get("relationships");
    if (rels == null || !rels.isJsonArray()) throw ApiError.invalid("missing relationships");
    JsonArray newInvites = new JsonArray(), editedInvites = new JsonArray(), deletedInvites = new JsonArray();
    JsonArray newContacts = new JsonArray(), editedContacts = new JsonArray(), deletedContacts = new JsonArray();
    for (JsonElement e : rels.getAsJsonArray()) {
      JsonObject r = e.getAsJsonObject();
      String albumId = string(r, "lifecakeId");
      Store.Album album = c.store.album(albumId);
      if (!c.store.can(albumId, u.id, Store.SHARE)) throw ApiError.forbidden("may not share this album");
      int code = r.has("permissionCode") ? r.get("permissionCode").getAsInt() : Store.VIEW | Store.FAVOURITE | Store.COMMENT;
      String linkId = string(r, "linkId");
      if ("".equals(linkId)) linkId = null; // an empty link id names no link
      String email = string(r, "email");
      String relationship = r.has("relationship") && !r.get("relationship").isJsonNull()
          ? r.get("relationship").getAsString() : null;

      Store.Access access = null;
      Store.Invite invite = null;
      if (linkId != null) {
        invite = c.store.invites.get(linkId);
        for (Store.Access a : c.store.accesses) if (a.contactId.equals(linkId)) access = a;
        Store.User other = email == null ? null : c.store.userByEmail(email);
        if (invite == null && access == null && other != null) access = c.store.access(albumId, other.id);
        if (invite == null && access == null && code != 0) {
          // A new link that the user shares through another app, under the link id the app made;
          // the email (when the app sends one) names the person it is for.
          invite = new Store.Invite();
          invite.id = linkId;
          invite.email = email == null ? null : email.trim().toLowerCase();
          invite.referralCode = c.store.newCode(8);
          invite.senderId = u.id;
          invite.albumId = albumId;
          invite.name = string(r, "name");
          invite.alias = string(r, "alias");
          invite.permissionCode = code;
          if (relationship != null) invite.relationship = relationship;
          c.store.invites.put(invite.id, invite);
          newInvites.add(inviteJson(invite));
          continue;
        }
        if (invite == null && access == null) throw ApiError.missing("no such invite or contact: " + linkId);
      } else if (email != null) {
        if (!Store.validEmail(email)) throw new ApiError(400, 1046, "not an email address: " + email);
        Store.User other = c.store.userByEmail(email);
        if (other != null) access = c.store.access(albumId, other.id);
        for (Store.Invite i : c.store.invites.values()) {
          if (i.albumId.equals(albumId) && email.equalsIgnoreCase(i.email)) invite = i;
        }
        if (other != null && other.id.equals(album.ownerId)) throw ApiError.invalid("the owner already has this album");
        if (access == null && invite == null && code != 0) {
          if (other != null) {
            access = new Store.Access();
            access.contactId = c.store.newId();
            access.userId = other.id;
            access.albumId = albumId;
            access.permissionCode = code;
            access.alias = string(r, "alias");
            if (relationship != null) access.relationship = relationship;
            c.store.accesses.add(access);
            c.store.notice(other.id, "SHARE", "New album shared", u.name() + " shared " + album.title + " with you");
            newContacts.add(contactJson(c.store, access));
          } else {
            invite = new Store.Invite();
            invite.id = c.store.newId();
            invite.referralCode = c.store.newCode(8);
            invite.senderId = u.id;
            invite.albumId = albumId;
            invite.email = email.trim().toLowerCase();
            invite.name = string(r, "name");
            invite.alias = string(r, "alias");
            invite.permissionCode = code;
            invite.lastSentMillis = System.currentTimeMillis();
            if (relationship != null) invite.relationship = relationship;
            c.store.invites.put(invite.id, invite);
            newInvites.add(inviteJson(invite));
          }
          continue;
        }
      } else {
        throw ApiError.invalid("relationship needs an email or a linkId");
      }

      if (access != null) {
        if (code == 0) {
          c.store.accesses.remove(access);
          deletedContacts.add(contactJson(c.store, access));
        } else {
          access.permissionCode = code;
          if (r.has("alias")) access.alias = string(r, "alias");
          if (relationship != null) access.relationship = relationship;
          editedContacts.add(contactJson(c.store, access));
        }
      } else if (invite != null) {
        if (code == 0) {
          // an email names the person: each of their invites to the album goes (a link shared
          // for them through another app is one more)
          for (Store.Invite i : new java.util.ArrayList<>(c.store.invites.values())) {
            if (i == invite || (email != null && i.albumId.equals(albumId) && email.equalsIgnoreCase(i.email))) {
              c.store.invites.remove(i.id);
              deletedInvites.add(inviteJson(i));
            }
          }
        } else {
          invite.permissionCode = code;
          if (r.has("alias")) invite.alias = string(r, "alias");
          if (r.has("name")) invite.name = string(r, "name");
          if (relationship != null) invite.relationship = relationship;
          editedInvites.add(inviteJson(invite));
        }
      }
    }
    return Call.obj("newInvites", newInvites, "editedInvites", editedInvites, "deletedInvites", deletedInvites,
        "newContacts", newContacts, "editedContacts", editedContacts, "deletedContacts", deletedContacts);
  }

  private static String string(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  /** Gives the user the invite's right on its album and tells the sender. */
  static Store.Access accept(Store store, Store.User user, Store.Invite invite) {
    store.invites.remove(invite.id);
    Store.Access access = store.access(invite.albumId, user.id);
    Store.Album album = store.albums.get(invite.albumId);
    if (access == null && !album.ownerId.equals(user.id)) {
      access = new Store.Access();
      access.contactId = store.newId();
      access.userId = user.id;
      access.albumId = invite.albumId;
      access.alias = invite.alias;
      access.relationship = invite.relationship;
      store.accesses.add(access);
    }
    if (access != null) access.permissionCode |= invite.permissionCode;
    store.notice(invite.senderId, "INVITE", "Invitation accepted", user.name() + " accepted your invitation to " + album.title);
    if (access == null) {
      access = new Store.Access();
      access.albumId = invite.albumId;
    }
    return access;
  }

  /** AcceptInviteResponse; an unknown code gives 1008. */
  static Object acceptInvite(Call c) throws IOException {
    Store.User u = c.user();
    Store.Invite invite = inviteByCode(c.store, c.required("referralCode", "inviteCode"));
    if (invite == null) throw ApiError.missing("no such invite");
    Store.User sender = c.store.users.get(invite.senderId);
    JsonArray details = new JsonArray();
    for (Store.Invite i : new java.util.ArrayList<>(c.store.invites.values())) {
      boolean same = i == invite || (i.senderId.equals(invite.senderId) && i.email != null && i.email.equalsIgnoreCase(invite.email));
      if (same) {
        accept(c.store, u, i);
        details.add(Call.obj("senderName", sender == null ? null : sender.name()));
      }
    }
    return Call.obj("details", details, "success", true);
  }

  static Object inviteMode(Call c) throws IOException {
    Store.User u = c.user();
    Store.Invite invite = c.store.invites.get(c.required("inviteId"));
    if (invite == null || !invite.senderId.equals(u.id)) throw ApiError.missing("no such invite");
    invite.mode = c.required("mode");
    return new JsonObject();
  }
}
