/*
 * Writes the given presenter straight into the activity's presenter field.
 */
package app.basket;

import com.elnevex.android.feature.printing.basket.BasketActivity;
import com.elnevex.android.feature.printing.basket.BasketPresenter;

public abstract class BasketInjector {
    public static void injectPresenter(BasketActivity activity, BasketPresenter presenter) {
        activity.presenter = presenter;
    }
}
