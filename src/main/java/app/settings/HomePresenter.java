/*
 * Presenter for a settings home screen. attach binds the view and sets the starting visibility of
 * the title, dashboard and banner. It also makes every click from the view finish the view, and
 * shows one of two states depending on a flag in the stored config. onViewReady separately shows
 * the header and footer, plus an upgrade banner when recent albums exist.
 */
package app.settings;

import album.state.AlbumStatus;
import app.base.BasePresenter;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.Config;
import kotlin.jvm.internal.Intrinsics;

public final class HomePresenter extends BasePresenter {

  private final AlbumStatus permissions;
  private final UserPreferences userPreferences;

  public HomePresenter(AlbumStatus userPermissions, UserPreferences userPreferences) {
    super();
    Intrinsics.checkNotNullParameter(userPermissions, "userPermissions");
    Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
    this.permissions = userPermissions;
    this.userPreferences = userPreferences;
  }

  private boolean isHuplyAvailable() {
    Config config = userPreferences.getConfig();
    // Returns false when no config is stored, so the disabled state is shown by default.
    return config != null && config.getHuplyAvailable();
  }

  public void onViewReady() {
    ((HomePresenter.View2) getView()).showHeader();
    ((HomePresenter.View2) getView()).showFooter();

    // The upgrade banner is shown only when hasRecentAlbums is true; otherwise the banner is left
    // as it was.
    if (permissions.hasRecentAlbums()) {
      ((HomePresenter.View2) getView()).showUpgradeBanner();
    }
  }

  public void attach(View2 view)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    super.bindView(view);

    view.showTitle();
    view.showDashboard();
    view.hideBanner();
    view.hideTitle();

    // Each value from the view's click source finishes the view, whatever that value is.
    gj.b_2 subscription = view.clicks()
                                  .S((obj) -> {
                                    Intrinsics.checkNotNullParameter(view, "$view");
                                    view.finishView();
                                  });

    Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
    // The handle returned by S is passed to addSubscription so the base presenter keeps it.
    addSubscription(subscription);


    // Exactly one of the two states is shown on each attach, based on the config at that moment.
    if (isHuplyAvailable())
        view.showHuplyEnabled();
    else
        view.showHuplyDisabled();
  }

  public interface View2 {

    void showHuplyEnabled();
    void showHuplyDisabled();
    void showDashboard();
    void hideBanner();
    void hideTitle();
    void showTitle();
    void showHeader();
    void showFooter();
    void showUpgradeBanner();
    cj.l_2 clicks();
    void finishView();
  }
}
