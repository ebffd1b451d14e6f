/*
 * Single-method contract that fills the injected members of an existing
 * MarketingSelectionActivity.
 */
package app.inject.marketingselection;

import com.elnevex.android.feature.register.marketingselection.MarketingSelectionActivity;

public interface MarketingSelectionActivityInjector {

    void injectMembers(MarketingSelectionActivity marketingSelectionActivity);
}
