package app.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elnevex.android.feature.register.resetpassword.ResetPasswordActivity;

/**
 * The link of a password-reset email: opens the reset screen with the emailed code.
 */
final class ResetPasswordDeepLink implements DeepLink {
  @Override
  public boolean matches(Uri uri) {
    return DeepLinkModule.codeOf(uri, DeepLinkModule.RESET_PASSWORD_PATH) != null;
  }

  @Override
  public boolean handle(Activity activity, Intent intent) {
    activity.startActivity(ResetPasswordActivity.launcher.createIntent(activity,
        DeepLinkModule.codeOf(intent.getData(), DeepLinkModule.RESET_PASSWORD_PATH)));
    return true;
  }
}
