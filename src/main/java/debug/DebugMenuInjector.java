/*
 * Static helper with a private constructor that writes the given presenter straight into the debug
 * menu activity's presenter field, with no null check.
 */
package debug;

import com.elnevex.android.feature.debugmenu.DebugMenuActivity;
import com.elnevex.android.feature.debugmenu.DebugMenuPresenter;

/**
 * Sets the debug menu's injected presenter.
 */
public final class DebugMenuInjector {
  private DebugMenuInjector() {
  }

  public static void injectPresenter(DebugMenuActivity activity, DebugMenuPresenter presenter) {
    activity.presenter = presenter;
  }
}
