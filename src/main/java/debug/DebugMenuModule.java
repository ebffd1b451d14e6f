package debug;

import app.download.ServerConfig;
import app.preferences.Clock;

import com.elnevex.android.feature.debugmenu.DebugMenuPresenter;

/**
 * Builds the debug menu's presenter from the server settings and the debug preferences.
 */
public class DebugMenuModule {
  public DebugMenuPresenter providePresenter(ServerConfig networkConfig,
      Clock debugConfigPreferences) {
    return new DebugMenuPresenter(networkConfig, debugConfigPreferences);
  }
}
