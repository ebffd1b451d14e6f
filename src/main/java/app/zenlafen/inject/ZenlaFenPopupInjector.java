package app.zenlafen.inject;

import com.elnevex.android.feature.zenlafen.ZenlaFenPopup;

/**
 * Puts its dependencies into an ZenlaFenPopup.
 */
public interface ZenlaFenPopupInjector {
    void injectPopup(ZenlaFenPopup popup);
}
