package app.deeplink;

import android.net.Uri;

import app.albums.ApiService;

import cj.q_2;

import com.elnevex.android.storage.UserPreferences;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The links the app takes: https://www.example/{path}/{code}, one path per handler (the manifest's
 * intent filter names the same host and paths).
 */
public final class DeepLinkModule {
  static final String WEB_HOST = "www.example";
  static final String INVITE_PATH = "invite";
  static final String RESET_PASSWORD_PATH = "resetpassword";

  /**
   * The handlers in the order the receiver tries them. The API service and scheduler are not
   * needed by either handler.
   */
  public Set<DeepLink> provideUriDeepLinkBehaviourMap(UserPreferences userPreferences,
      ApiService apiService, q_2 scheduler) {
    Set<DeepLink> handlers = new LinkedHashSet<>();
    handlers.add(new InviteCodeDeepLink(userPreferences));
    handlers.add(new ResetPasswordDeepLink());
    return handlers;
  }

  /**
   * The code that a link of the given path carries, or null when the link is not one.
   */
  static String codeOf(Uri uri, String path) {
    List<String> segments = uri.getPathSegments();
    if ("https".equals(uri.getScheme()) && WEB_HOST.equals(uri.getHost())
        && segments.size() == 2 && segments.get(0).equals(path)) {
      return segments.get(1);
    }
    return null;
  }
}
