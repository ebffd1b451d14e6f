/*
 * Asks a StorageLimitErrorPresenterFactory for a presenter and passes the result through Dagger's
 * non-null check for provided values.
 */
package app.storagedialog;

import com.elnevex.android.feature.upload.storagelimiterror.MarketingPreferencesPresenter;
import com.elnevex.android.storage.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StorageLimitErrorPresenterProvider implements Factory {
  public static MarketingPreferencesPresenter providePresenter(
      StorageLimitErrorPresenterFactory storageLimitErrorPresenterFactory,
      UserPreferences userPreferences) {
    // If the factory returns null, checkNotNullFromProvides throws instead of passing null on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(
        storageLimitErrorPresenterFactory.createPresenter(userPreferences));
  }
}
