/*
 * Holds a title, message and icon resource, and each build call makes a new
 * AutoHideSuccessPresenter from them.
 */
package popup;

import com.elnevex.android.feature.common.popups.autohidesuccesspopup.AutoHideSuccessPresenter;

public final class PopupConfig {

  private final String title;
  private final String message;
  private final int iconRes;

  public PopupConfig(String title, String message, int iconRes) {
    this.title = title;
    this.message = message;
    this.iconRes = iconRes;
  }

  public final AutoHideSuccessPresenter build() {
    return new AutoHideSuccessPresenter(title, message, iconRes);
  }
}
