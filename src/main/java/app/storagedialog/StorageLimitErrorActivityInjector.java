/*
 * Sets a given MarketingPreferencesPresenter as a StorageLimitErrorActivity's presenter, writing
 * the field directly with no checks.
 */
package app.storagedialog;

import com.elnevex.android.feature.upload.storagelimiterror.MarketingPreferencesPresenter;
import com.elnevex.android.feature.upload.storagelimiterror.StorageLimitErrorActivity;

public abstract class StorageLimitErrorActivityInjector {
  public static void injectPresenter(
      StorageLimitErrorActivity instance, MarketingPreferencesPresenter presenter) {
    instance.presenter = presenter;
  }
}
