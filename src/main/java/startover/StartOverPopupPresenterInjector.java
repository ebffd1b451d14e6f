/*
 * Writes the given StartOverPresenter straight into the popup's presenter field, replacing any
 * earlier value.
 */
package startover;

import com.elnevex.android.feature.printing.store.startover.StartOverPopup;
import com.elnevex.android.feature.printing.store.startover.StartOverPresenter;

public abstract class StartOverPopupPresenterInjector {

  public static void injectPresenter(StartOverPopup startOverPopup, StartOverPresenter presenter) {
    startOverPopup.presenter = presenter;
  }
}
