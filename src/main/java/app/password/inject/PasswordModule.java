/*
 * Carries the email and token for one password screen and combines them with injected services to
 * build a PasswordPresenter.
 */
package app.password.inject;

import cj.q_2;

import com.elnevex.android.feature.password.PasswordPresenter;
import com.elnevex.android.storage.UserPreferences;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.errors.ErrorFilter;
import app.tracking.stage.StageTracker;
import app.upload4.PushTokenRegistrar;

import ok.l_2;

public final class PasswordModule {

  private final String email;
  private final String token;

  public PasswordModule(String email, String token) {
    // Only the email goes through l_2.f, under the label "userEmailAddress"; the token is stored
    // without that call.
    l_2.f(email, "userEmailAddress");
    this.email = email;
    this.token = token;
  }

  /**
   * Each call builds a new presenter, passing the eight services in this order and then the stored
   * email and token last.
   */
  public PasswordPresenter createPresenter(
      q_2 uiScheduler,
      q_2 ioScheduler,
      ApiService elneVexRepository,
      AlbumRepository albumRepository,
      UserPreferences pref,
      PushTokenRegistrar pushNotificationsManager,
      StageTracker stageTracker,
      ErrorFilter networkErrorView
  ) {
    return new PasswordPresenter(uiScheduler, ioScheduler, elneVexRepository, albumRepository, pref,
        pushNotificationsManager, stageTracker, networkErrorView, email, token);
  }
}
