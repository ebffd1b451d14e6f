/*
 * Declares a single method for injecting into a StartOverPopup.
 */
package startover;

import com.elnevex.android.feature.printing.store.startover.StartOverPopup;

public interface StartOverPopupInjector {

  void inject(StartOverPopup startOverPopup);
}
