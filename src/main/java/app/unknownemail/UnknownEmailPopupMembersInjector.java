/*
 * Assigns a supplied presenter to the popup's presenter field. The caller creates the presenter,
 * and a repeat call replaces it.
 */
package app.unknownemail;

import com.elnevex.android.feature.unknownemail.UnknownEmailPopup;
import com.elnevex.android.feature.unknownemail.UnknownEmailPresenter;

public abstract class UnknownEmailPopupMembersInjector {

  public static void inject(UnknownEmailPopup instance, UnknownEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
