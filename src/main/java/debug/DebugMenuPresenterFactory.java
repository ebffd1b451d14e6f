/*
 * Defers building the debug menu presenter until get() runs. Each get() reads the current server
 * settings and debug preferences from the two providers and passes them to the module, which
 * constructs a new presenter. Nothing is cached, so every call yields a separate presenter.
 */
package debug;

import app.download.ServerConfig;
import app.preferences.Clock;

import com.elnevex.android.feature.debugmenu.DebugMenuPresenter;

import javax.inject.Provider;

/**
 * Makes the debug menu's presenter through its module, from the settings its providers give when
 * get() runs.
 */
public final class DebugMenuPresenterFactory implements bj.c_2<DebugMenuPresenter> {
  private final DebugMenuModule module;
  private final Provider<ServerConfig> networkConfig;
  private final Provider<Clock> debugConfigPreferences;

  /**
   * Private, so instances come only from create.
   */
  private DebugMenuPresenterFactory(DebugMenuModule module, Provider<ServerConfig> networkConfig,
      Provider<Clock> debugConfigPreferences) {
    this.module = module;
    this.networkConfig = networkConfig;
    this.debugConfigPreferences = debugConfigPreferences;
  }

  public static DebugMenuPresenterFactory create(DebugMenuModule module,
      Provider<ServerConfig> networkConfig, Provider<Clock> debugConfigPreferences) {
    return new DebugMenuPresenterFactory(module, networkConfig, debugConfigPreferences);
  }

  @Override
  public DebugMenuPresenter get() {
    // The providers are read in argument order, server settings first.
    return module.providePresenter(networkConfig.get(), debugConfigPreferences.get());
  }
}
