/*
 * Writes the given presenter straight into the popup's presenter field; the popup is in another
 * package, so this compiles only while that field is public.
 */
package app.zaldevo.wiring;

import com.elnevex.android.feature.invite.zaldevo.ZaldeVoConfirmationPopup;
import com.elnevex.android.feature.invite.zaldevo.ZaldeVoConfirmationPresenter;

public abstract class ZaldeVoConfirmationPopupFieldInjector {
  public static void injectPresenter(ZaldeVoConfirmationPopup instance,
      ZaldeVoConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
