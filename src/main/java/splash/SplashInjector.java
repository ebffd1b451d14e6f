package splash;

import com.elnevex.android.feature.splash.SplashActivity;
import com.elnevex.android.feature.splash.SplashPresenter;

/**
 * Writes the presenter straight into the activity's presenter field.
 */
public abstract class SplashInjector {

  public static void injectPresenter(SplashActivity splashActivity, SplashPresenter splashPresenter) {
    splashActivity.presenter = splashPresenter;
  }
}
