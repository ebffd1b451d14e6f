package app.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elnevex.android.feature.home.HomeActivity;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.storage.UserPreferences;

/**
 * An invitation link: a signed-in user gets the invitation alert on the navigation screen, anyone
 * else the home screen, which offers the invitation before signing in or up.
 */
final class InviteCodeDeepLink implements DeepLink {
  private final UserPreferences userPreferences;

  InviteCodeDeepLink(UserPreferences userPreferences) {
    this.userPreferences = userPreferences;
  }

  @Override
  public boolean matches(Uri uri) {
    return DeepLinkModule.codeOf(uri, DeepLinkModule.INVITE_PATH) != null;
  }

  @Override
  public boolean handle(Activity activity, Intent intent) {
    String code = DeepLinkModule.codeOf(intent.getData(), DeepLinkModule.INVITE_PATH);
    activity.startActivity(userPreferences.isLoggedIn()
        ? NavigationActivity.companion.createInviteIntent(activity, code)
        : HomeActivity.LAUNCHER.createIntent(activity, code));
    return true;
  }
}
