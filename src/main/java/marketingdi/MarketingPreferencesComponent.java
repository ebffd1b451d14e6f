/*
 * Has a single method, which callers invoke with the marketing preferences activity to fill its
 * injected members.
 */
package marketingdi;

import com.elnevex.android.feature.settings.notifications.marketingpreferences.MarketingPreferencesActivity;

/**
 * Injects MarketingPreferencesActivity; built by DaggerMarketingPreferencesComponent.
 */
public interface MarketingPreferencesComponent {
    void onActivityReady(MarketingPreferencesActivity activity);
}
