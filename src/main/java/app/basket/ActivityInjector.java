/*
 * Contract with a single inject method that takes a BasketActivity.
 */
package app.basket;

import com.elnevex.android.feature.printing.basket.BasketActivity;

public interface ActivityInjector {
    void inject(BasketActivity activity);
}
