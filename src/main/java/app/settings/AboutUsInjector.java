package app.settings;

/**
 * Injects AboutUsFragment; built by SettingsComponent.
 */
public interface AboutUsInjector {
  void inject(AboutUsFragment fragment);
}
