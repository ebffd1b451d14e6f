// Stand-in for the app's backend: the Apple sign-in states (auth/apple/{did}/state[/{sid}]). Apple's
// sign-in service is not rebuilt: a state is issued to a device and its page answers its status,
// which never carries a session, because no Apple account signs in here.
package backend;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class AppleSignInHandlers {

  /** The states issued, by device id, for each running backend. */
  private static final Map<Store, Map<String, Set<String>>> STATES = new WeakHashMap<>();

  private AppleSignInHandlers() {}

  static void register(Router r) {
    r.plain("POST", "auth/apple/{did}/state", AppleSignInHandlers::issueState)
        .plain("GET", "auth/apple/{did}/state/{sid}", AppleSignInHandlers::status);
  }

  /** AppleSignInState: a new state for the device. */
  static Object issueState(Call c) {
    String state = c.store.newId();
    statesOf(c).computeIfAbsent(c.var("did"), k -> new HashSet<>()).add(state);
    return Call.obj("state", state);
  }

  /** AppleUserStatus of an issued state: the device and state, and an error in place of a session. */
  static Object status(Call c) {
    String device = c.var("did");
    String state = c.var("sid");
    if (!statesOf(c).getOrDefault(device, Set.of()).contains(state)) {
      throw new ApiError(404, 1008, "no such sign-in state");
    }
    JsonObject error = Call.obj("message", "not signed in with Apple");
    return Call.obj("deviceId", device, "state", state, "error", error);
  }

  private static Map<String, Set<String>> statesOf(Call c) {
    synchronized (STATES) {
      return STATES.computeIfAbsent(c.store, k -> new HashMap<>());
    }
  }
}
