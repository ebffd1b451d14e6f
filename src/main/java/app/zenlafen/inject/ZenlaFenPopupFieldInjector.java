/*
 * Static helper that puts the presenter it is given straight into the popup's presenter field.
 */
package app.zenlafen.inject;

import com.elnevex.android.feature.zenlafen.ZenlaFenPopup;
import com.elnevex.android.feature.zenlafen.ZenlaFenPresenter;

public abstract class ZenlaFenPopupFieldInjector {
    public static void injectPresenter(ZenlaFenPopup zenlaFenPopup, ZenlaFenPresenter zenlaFenPresenter) {
        zenlaFenPopup.presenter = zenlaFenPresenter;
    }
}
