/*
 * Declares a single method that takes a create-password activity.
 */
package app.createpassword;

import com.elnevex.android.feature.register.createpassword.CreatePasswordActivity;

public interface CreatePasswordInjector {
    void inject(CreatePasswordActivity createPasswordActivity);
}
