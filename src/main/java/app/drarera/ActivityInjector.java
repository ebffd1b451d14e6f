/*
 * Contract with a single inject method that takes a DrareRaActivity.
 */
package app.drarera;

import com.elnevex.android.feature.invite.drarera.DrareRaActivity;

public interface ActivityInjector {
    void inject(DrareRaActivity activity);
}
