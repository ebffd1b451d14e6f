/*
 * Provides AboutUsPresenter through a static method that delegates to the factory and passes the
 * result through Preconditions.d.
 */
package app.settings;

import bj.Preconditions;

import com.elnevex.android.storage.UserPreferences;

public abstract class AboutUsPresenterProvider implements bj.c_2 {
  public static AboutUsPresenter providePresenter(AboutUsPresenterFactory factory,
      UserPreferences userPreferences) {
    return Preconditions.d(factory.createPresenter(userPreferences));
  }
}
