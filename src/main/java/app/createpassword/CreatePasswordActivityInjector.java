/*
 * Writes the given presenter straight into the activity's presenter field through one static
 * method, with no other work done.
 */
package app.createpassword;

import com.elnevex.android.feature.register.createpassword.CreatePasswordActivity;
import com.elnevex.android.feature.register.createpassword.CreatePasswordPresenter;

public abstract class CreatePasswordActivityInjector {
    public static void injectPresenter(CreatePasswordActivity createPasswordActivity, CreatePasswordPresenter createPasswordPresenter) {
        createPasswordActivity.presenter = createPasswordPresenter;
    }
}
