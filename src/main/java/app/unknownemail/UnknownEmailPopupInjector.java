/*
 * Declares one hook that fills the dependencies of an UnknownEmailPopup.
 */
package app.unknownemail;

import com.elnevex.android.feature.unknownemail.UnknownEmailPopup;

public interface UnknownEmailPopupInjector {
    void inject(UnknownEmailPopup popup);
}
