/*
 * Converts between stored user settings and a pair of offer-notification flags, and sends changed
 * flags to the user settings service. loadSettings reads only the locally stored settings.
 * updateSettings builds an edit request and returns the service's result without writing local
 * preferences.
 */
package app.settings.marketing2;

import app.albums.UserSettingsService;
import app.marketing.model.BooleanPair;

import cj.r_2;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.MarketingPreferencesEditRequest;
import com.elnevex.network.retrofit.UserSettings;

import kotlin.jvm.internal.Intrinsics;

public final class MarketingPreferencesManager {
  private final UserPreferences userPreferences;
  private final UserSettingsService userRepository;

  public MarketingPreferencesManager(
      UserPreferences userPreferences,
      UserSettingsService userRepository
  ) {
    Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    this.userPreferences = userPreferences;
    this.userRepository = userRepository;
  }

  private BooleanPair toMarketingSettings(UserSettings userSettings) {
    // The first value is the general offer flag and the second the mobile one; toEditRequest reads
    // them in the same order.
    return new BooleanPair(
        userSettings.getNotifyOffers(),
        userSettings.getMobileNotifyOffers()
    );
  }

  private MarketingPreferencesEditRequest toEditRequest(BooleanPair pair) {
    MarketingPreferencesEditRequest editRequest = new MarketingPreferencesEditRequest();
    editRequest.setNotifyOffers(pair.getFirst());
    editRequest.setMobileNotifyOffers(pair.getSecond());
    return editRequest;
  }

  public final r_2 updateSettings(BooleanPair settings) {
    Intrinsics.checkNotNullParameter(settings, "settings");
    // The service's result is returned to the caller as it is.
    return userRepository.updateMarketingPreferences(
        toEditRequest(settings)
    );
  }

  public final BooleanPair loadSettings() {
    // Reads local preferences only; updateSettings does not write them here.
    UserSettings userSettings = userPreferences.getUserSettings();
    Intrinsics.checkNotNullExpressionValue(userSettings, "getUserSettings(...)");
    return toMarketingSettings(userSettings);
  }
}
