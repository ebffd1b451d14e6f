// Stand-in for the app's backend: sign-in, registration, passwords, sessions, the upload identity,
// configuration and device tracking (auth2/..., configuration, device5/..., tracking calls).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class AuthHandlers {

  private AuthHandlers() {}

  static void register(Router r) {
    r.api("POST", "auth2/lookup", AuthHandlers::lookup)
        .api("POST", "auth2/login", AuthHandlers::login)
        .api("POST", "auth2/register", AuthHandlers::registerUser)
        .api("PUT", "auth2/forgotpassword", AuthHandlers::forgotPassword)
        .api("PUT", "user/manage/requestPasswordReset", AuthHandlers::forgotPassword)
        .api("PUT", "auth2/resetpassword", AuthHandlers::resetPassword)
        .api("PUT", "auth2/modifypassword", AuthHandlers::changePassword)
        .api("PUT", "auth2/changePassword", AuthHandlers::changePassword)
        .api("GET", "auth2/logout", AuthHandlers::logout)
        .api("GET", "auth2/getawsidentity", AuthHandlers::awsIdentity)
        .api("GET", "configuration", AuthHandlers::configuration)
        .api("POST", "device5/manage", AuthHandlers::describeDevice)
        .api("POST", "device4/manage", AuthHandlers::describeDevice)
        .api("GET", "device5/flow/{primaryId}/{stageId}", AuthHandlers::trackStage)
        .api("GET", "device4/flow/{primaryId}/{stageId}", AuthHandlers::trackStage)
        .api("GET", "email/tracking/{base64}", c -> new JsonObject())
        .api("POST", "slide/random/start", AuthHandlers::flashbackTracking)
        .api("POST", "slide/random/exit", AuthHandlers::flashbackTracking);
  }

  /** EmailLookupResponse: Registered, Invited (with the invite code) or None. */
  static Object lookup(Call c) throws IOException {
    String email = c.required("email");
    if (!Store.validEmail(email)) throw new ApiError(400, 1046, "not an email address");
    if (c.store.userByEmail(email) != null) return Call.obj("status", "Registered");
    for (Store.Invite i : c.store.invites.values()) {
      if (i.email != null && i.email.equalsIgnoreCase(email.trim())) {
        return Call.obj("status", "Invited", "code", i.referralCode);
      }
    }
    return Call.obj("status", "None");
  }

  /** LoginResponse; an unknown email or a wrong password gives 1002. */
  static Object login(Call c) throws IOException {
    Store.User user = c.store.userByEmail(c.required("email"));
    if (user == null || !c.store.passwordMatches(user, c.str("pw", "password"))) {
      throw ApiError.auth("wrong email or password");
    }
    List<String> newPermissions = new ArrayList<>();
    String code = c.str("referralCode", "inviteCode");
    if (code != null && !code.isEmpty()) {
      Store.Invite invite = UserHandlers.inviteByCode(c.store, code);
      if (invite != null) newPermissions.add(UserHandlers.accept(c.store, user, invite).albumId);
    }
    return Call.obj("sessionId", c.store.openSession(user), "userId", user.id,
        "newPermissions", newPermissions);
  }

  /** UserRegistrationResponse: the invites already waiting for the new address. */
  static Object registerUser(Call c) throws IOException {
    String email = c.required("email");
    if (!Store.validEmail(email)) throw new ApiError(400, 1046, "not an email address");
    if (c.store.userByEmail(email) != null) throw new ApiError(409, 1011, "user already exists");
    String password = c.required("pw", "password");
    Store.User user = new Store.User();
    user.id = c.store.newId();
    user.email = email.trim().toLowerCase();
    user.forename = c.required("forename", "name");
    user.surname = c.str("surname");
    c.store.setPassword(user, password);
    String code = c.str("referralCode", "inviteCode");
    if (code != null && UserHandlers.inviteByCode(c.store, code) != null) user.acquisitionType = "Invited";
    c.store.users.put(user.id, user);

    JsonArray invites = new JsonArray();
    for (Store.Invite i : c.store.invites.values()) {
      if (i.email != null && i.email.equalsIgnoreCase(user.email)) {
        Store.User sender = c.store.users.get(i.senderId);
        Store.Album album = c.store.albums.get(i.albumId);
        JsonArray children = new JsonArray();
        if (album != null) children.add(Call.obj("name", album.title));
        invites.add(Call.obj("inviter", sender == null ? null : sender.name(), "lifecakes", children));
      }
    }
    return Call.obj("invites", invites);
  }

  static Object forgotPassword(Call c) throws IOException {
    Store.User user = c.store.userByEmail(c.required("email"));
    if (user == null) throw ApiError.missing("no account for this email");
    String code = c.store.newCode(8);
    c.store.resetCodes.put(code, user.id);
    // Stands in for the reset email.
    System.out.println("[backend stand-in] password reset code for " + user.email + ": " + code);
    return new JsonObject();
  }

  /** ResetPasswordResponse: a new session for the account the code was sent for. */
  static Object resetPassword(Call c) throws IOException {
    String userId = c.store.resetCodes.remove(c.required("resetCode"));
    Store.User user = userId == null ? null : c.store.users.get(userId);
    if (user == null) throw ApiError.missing("unknown or used reset code");
    c.store.setPassword(user, c.required("pw", "password"));
    c.store.sessions.values().removeIf(user.id::equals);
    return Call.obj("sessionId", c.store.openSession(user), "userId", user.id);
  }

  /** ChangePasswordResponse; a wrong old password gives 1010. */
  static Object changePassword(Call c) throws IOException {
    Store.User user = c.user();
    if (!c.store.passwordMatches(user, c.str("oldpw", "oldPassword"))) {
      throw new ApiError(403, 1010, "old password is wrong");
    }
    c.store.setPassword(user, c.required("newpw", "newPassword"));
    String current = c.header("sessionId");
    c.store.sessions.entrySet().removeIf(e -> e.getValue().equals(user.id) && !e.getKey().equals(current));
    return Call.obj("sessionId", current, "userId", user.id);
  }

  /** Ends the session; ending one that has already ended is no error. */
  static Object logout(Call c) {
    if (c.header("sessionId") == null) c.user();
    c.store.sessions.remove(c.header("sessionId"));
    return new JsonObject();
  }

  /**
   * AWSIdentityResponse: a developer identity in the pool named by configuration. The token is
   * what the upload client hands to the identity service (see StorageHandlers) for its keys.
   */
  static Object awsIdentity(Call c) {
    Store.User user = c.user();
    if (user.identityId == null) user.identityId = "us-east-1:" + java.util.UUID.randomUUID();
    user.identityToken = c.store.newId() + c.store.newId();
    return Call.obj("awsIdentity", Call.obj("identityId", user.identityId, "token", user.identityToken));
  }

  /** Configuration: the identity pool and provider the upload client uses; no acceleration. */
  static Object configuration(Call c) {
    return Call.obj("idpName", "login.backend.stand-in", "idpPoolId", c.store.identityPoolId,
        "useS3Acceleration", false);
  }

  /**
   * Records the device. The app describes it on first start, before anyone signs in, so the
   * session is checked only when one is sent (signed out, the app sends an empty one).
   */
  static Object describeDevice(Call c) throws IOException {
    String session = c.header("sessionId");
    Store.User user = session == null || session.isEmpty() ? null : c.user();
    JsonObject device = c.json().deepCopy();
    String id = c.str("primaryId");
    if (id == null && user == null) throw ApiError.invalid("missing primaryId");
    if (user != null) {
      device.addProperty("userId", user.id);
      if (c.str("token") != null) user.deviceToken = c.str("token");
    }
    c.store.devices.put(id == null ? user.id : id, device);
    return new JsonObject();
  }

  static Object trackStage(Call c) {
    int stage;
    try {
      stage = Integer.parseInt(c.var("stageId"));
    } catch (NumberFormatException e) {
      throw ApiError.invalid("stage is not a number");
    }
    c.store.deviceStages.computeIfAbsent(c.var("primaryId"), k -> new ArrayList<>()).add(stage);
    return new JsonObject();
  }

  static Object flashbackTracking(Call c) throws IOException {
    c.user();
    c.json();
    return new JsonObject();
  }
}
