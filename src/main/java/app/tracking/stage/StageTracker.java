/*
 * Reports device details and app stages through ApiService. Each call is chained with
 * .t(uiScheduler) and .r(...), whose second handler passes the Throwable to a_2.d.
 * sendInitialTrackingInfo gathers the member id, invite-code breadcrumb, session id and locale
 * codes, and clears the breadcrumb once the success handler runs. trackStage sends one Stage and
 * ignores the success value.
 */
package app.tracking.stage;

import cj.q_2;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.Stage;

import app.albums.ApiService;

import java.util.Locale;
import java.util.MissingResourceException;

import app.preferences.AppPreferences;

import ul.a_2;

public class StageTracker {

  private final ApiService repository;
  private final q_2 uiScheduler;
  private final UserPreferences userPreferences;
  private final AppPreferences userSession;

  public StageTracker(
      ApiService repository,
      q_2 uiScheduler,
      UserPreferences userPreferences,
      AppPreferences userSession
  ) {
    this.repository = repository;
    this.uiScheduler = uiScheduler;
    this.userPreferences = userPreferences;
    this.userSession = userSession;
  }

  /**
   * Prefers the three-letter ISO country code. getISO3Country throws MissingResourceException when
   * no three-letter code exists, and then the plain getCountry value (two letters, or empty) is
   * used instead.
   */
  private String getCountryCode() {
    String countryCode;
    try {
      countryCode = Locale.getDefault().getISO3Country();
    } catch (MissingResourceException ex) {
      countryCode = Locale.getDefault().getCountry();
    }
    return countryCode;
  }

  /**
   * Same fallback for language: the three-letter code if available, otherwise getLanguage.
   */
  private String getLanguageCode() {
    String languageCode;
    try {
      languageCode = Locale.getDefault().getISO3Language();
    } catch (MissingResourceException ex) {
      languageCode = Locale.getDefault().getLanguage();
    }
    return languageCode;
  }

  public void sendInitialTrackingInfo() {
    String memberId = userSession.getMemberId();
    String inviteCode = userPreferences.getInviteCodeBreadcrumb();
    String countryCode = getCountryCode();
    String languageCode = getLanguageCode();
    repository.describeDevice(userPreferences.getSessionId(), memberId, countryCode, languageCode,
        inviteCode).t(uiScheduler).r(
        completed -> {
          // Cleared only in the success handler, so a failed call leaves the breadcrumb in
          // preferences.
          userPreferences.setInviteCodeBreadcrumb(null);
        }, error -> a_2.d((Throwable) error));
  }

  public void trackStage(Stage stage) {
    repository.trackStage(stage).t(uiScheduler).r(
        wall -> {}, error -> a_2.d((Throwable) error));
  }
}
