/*
 * Declares a single callback that is handed a MarketingPreferencesActivity instance.
 */
package app.settings.marketing;

import com.elnevex.android.feature.settings.notifications.marketingpreferences.MarketingPreferencesActivity;

public interface MarketingPreferencesCallback {

    void onActivityReady(MarketingPreferencesActivity activity);
}
