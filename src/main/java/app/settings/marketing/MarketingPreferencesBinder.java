/*
 * Injects a callback into a MarketingPreferencesActivity by writing it straight into the
 * activity's presenter field, replacing any earlier value without checks.
 */
package app.settings.marketing;

import com.elnevex.android.feature.settings.notifications.marketingpreferences.MarketingPreferencesActivity;
import com.elnevex.android.feature.settings.notifications.marketingpreferences.MarketingPreferencesCallback;

public abstract class MarketingPreferencesBinder {


    public static void bindCallback(MarketingPreferencesActivity injectionTarget, MarketingPreferencesCallback callback) {
        injectionTarget.presenter = callback;
    }
}
