/*
 * Member-injection step for MarketingSelectionActivity; it writes the given presenter straight
 * into the activity's presenter field and replaces any earlier value.
 */
package app.inject.marketingselection;

import com.elnevex.android.feature.register.marketingselection.MarketingSelectionActivity;
import com.elnevex.android.feature.register.marketingselection.MarketingSelectionPresenter;

public abstract class MarketingSelectionActivityInjection {

    public static void injectPresenter(
            MarketingSelectionActivity marketingSelectionActivity,
            MarketingSelectionPresenter marketingSelectionPresenter) {
        marketingSelectionActivity.presenter = marketingSelectionPresenter;
    }
}
