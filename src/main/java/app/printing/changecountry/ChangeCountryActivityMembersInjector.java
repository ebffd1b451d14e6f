/*
 * Writes a supplied presenter straight into the activity's presenter field. The presenter is made
 * elsewhere, and the activity must already exist.
 */
package app.printing.changecountry;

import com.elnevex.android.feature.printing.store.changecountry.ChangeCountryActivity;
import com.elnevex.android.feature.printing.store.changecountry.ChangeCountryPresenter;

public abstract class ChangeCountryActivityMembersInjector {
    public static void inject(ChangeCountryActivity instance, ChangeCountryPresenter presenter) {
        instance.presenter = presenter;
    }
}
