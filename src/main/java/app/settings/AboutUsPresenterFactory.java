/*
 * Holds the deep-link action, which may be null, and passes it together with the given
 * UserPreferences into each new AboutUsPresenter.
 */
package app.settings;

import com.elnevex.android.storage.UserPreferences;

import ok.Intrinsics;

public final class AboutUsPresenterFactory {
  private final String deepLinkAction;

  public AboutUsPresenterFactory(String deepLinkAction) {
    this.deepLinkAction = deepLinkAction;
  }

  public final AboutUsPresenter createPresenter(UserPreferences userPreferences) {
    Intrinsics.f(userPreferences, "userPreferences");
    return new AboutUsPresenter(userPreferences, this.deepLinkAction);
  }
}
