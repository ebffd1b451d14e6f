/*
 * Holds one StorageLimitError fixed at construction and combines it with the UserPreferences
 * passed on each call to build a MarketingPreferencesPresenter.
 */
package app.storagedialog;

import com.elnevex.android.feature.upload.storagelimiterror.MarketingPreferencesPresenter;
import com.elnevex.android.feature.upload.storagelimiterror.domain.model.StorageLimitError;
import com.elnevex.android.storage.UserPreferences;

public final class StorageLimitErrorPresenterFactory {
  private final StorageLimitError storageLimitError;

  public StorageLimitErrorPresenterFactory(StorageLimitError storageLimitError) {
    this.storageLimitError = storageLimitError;
  }

  /**
   * Each call creates a new presenter, and all presenters from one factory share the same error
   * object.
   */
  public final MarketingPreferencesPresenter createPresenter(UserPreferences userPreferences) {
    return new MarketingPreferencesPresenter(userPreferences, storageLimitError);
  }
}
