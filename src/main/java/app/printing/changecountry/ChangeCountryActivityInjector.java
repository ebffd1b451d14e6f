/*
 * Declares one hook that fills the dependencies of a ChangeCountryActivity.
 */
package app.printing.changecountry;

import com.elnevex.android.feature.printing.store.changecountry.ChangeCountryActivity;

public interface ChangeCountryActivityInjector {
    void inject(ChangeCountryActivity activity);
}
