/*
 * Builds an AutoHideSuccessPresenter from a PopupConfig and returns it passed through bj.b_2.d.
 */
package popup;

import com.elnevex.android.feature.common.popups.autohidesuccesspopup.AutoHideSuccessPresenter;

public abstract class PopupProvider implements bj.c_2 {
  public static AutoHideSuccessPresenter provide(PopupConfig config) {
    return bj.b_2.d(config.build());
  }
}
