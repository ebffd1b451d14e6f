package debug;

import com.elnevex.android.feature.debugmenu.DebugMenuActivity;

/**
 * What the debug menu's component does: inject the screen.
 */
public interface DebugMenuActivityInjector {
  void inject(DebugMenuActivity activity);
}
