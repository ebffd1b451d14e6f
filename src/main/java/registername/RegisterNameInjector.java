/*
 * Assigns a RegisterPresenter to a RegisterActivity by writing its presenter field directly, so
 * that field must be accessible from this package.
 */
package registername;

import com.elnevex.android.feature.register.name.RegisterActivity;
import com.elnevex.android.feature.register.name.RegisterPresenter;

public abstract class RegisterNameInjector {
    public static void injectPresenter(
            RegisterActivity instance, RegisterPresenter registerPresenter
    ) {
        instance.presenter = registerPresenter;
    }
}
