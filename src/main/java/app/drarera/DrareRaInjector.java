/*
 * Writes the given presenter straight into the activity's presenter field.
 */
package app.drarera;

import com.elnevex.android.feature.invite.drarera.DrareRaActivity;
import com.elnevex.android.feature.invite.drarera.DrareRaPresenter;

public abstract class DrareRaInjector {

    public static void injectPresenter(DrareRaActivity activity, DrareRaPresenter presenter) {
        activity.presenter = presenter;
    }
}
