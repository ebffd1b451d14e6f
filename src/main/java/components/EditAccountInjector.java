package components;

import com.elnevex.android.feature.settings.account.edit.EditAccountActivity;

/**
 * Injects EditAccountActivity; built by EditAccountComponent.
 */
public interface EditAccountInjector {
  void inject(EditAccountActivity activity);
}
