/*
 * Static setters that write the given dependencies into WhatsNewFragment's package-visible fields;
 * each call assigns one field and leaves the others unchanged.
 */
package app.whatsnew;

import album.state.AlbumStatus;
import com.elnevex.android.storage.UserPreferences;

public abstract class WhatsNewInjector {

  public static void setPresenterProvider(WhatsNewFragment instance,
      aj.a_2 presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void setBannerPresenterProvider(WhatsNewFragment instance,
      AlbumStatus bannerPresenterProvider) {
    instance.bannerPresenterProvider = bannerPresenterProvider;
  }

  public static void setUserPreferences(WhatsNewFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
