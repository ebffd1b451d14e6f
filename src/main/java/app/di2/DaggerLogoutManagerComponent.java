package app.di2;

import app.di.AppComponent;
import app.fonts.MultiFontHelper;
import app.opener.AppOpener;
import dagger.internal.Preconditions;

/**
 * Builds a component from an AppComponent that fills the presenter, font helper and opener fields
 * of a TimelineFilterBottomSheet.
 */
public abstract class DaggerLogoutManagerComponent {

  public static Builder builder() {
    return new Builder();
  }

  private static final class LogoutManagerComponentImpl implements LogoutManagerComponent {
    private final AppComponent appModule;

    private final LogoutManagerComponentImpl self = this;

    private LogoutManagerComponentImpl(AppComponent appModuleParam) {
      this.appModule = appModuleParam;
    }

    @Override public void injectMembers(TimelineFilterBottomSheet instance) {
      injectLogoutManager(instance);
    }

    /**
     * Every injection builds a new FilterPresenter, MultiFontHelper and AppOpener; nothing is
     * shared between instances.
     */
    private TimelineFilterBottomSheet injectLogoutManager(TimelineFilterBottomSheet instance) {
      LogoutManagerMembersInjector.injectRequester(instance, createLogoutDependencies());
      LogoutManagerMembersInjector.injectContextHelper(instance, provideContextWrapper());
      LogoutManagerMembersInjector.injectListener(instance, new AppOpener());
      return instance;
    }

    private FilterPresenter createLogoutDependencies() {
      // Each value taken from appModule is checked, so a null from the AppComponent throws here at
      // injection time.
      return new FilterPresenter(
          Preconditions.checkNotNullFromComponent(appModule.getAnalytics()),
          Preconditions.checkNotNullFromComponent(appModule.getUserPreferences()),
          Preconditions.checkNotNullFromComponent(appModule.getContext()));
    }

    private MultiFontHelper provideContextWrapper() {
      return new MultiFontHelper(Preconditions.checkNotNullFromComponent(appModule.getContext()));
    }
  }

  public static final class Builder {
    private AppComponent appModule;

    /**
     * Sets the given module.
     */
    public Builder appModule(AppComponent appModule) {
      // A null argument is rejected at once rather than at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Returns a new {@link LogoutManagerComponent} built from the configured builder.
     */
    public LogoutManagerComponent build() {
      // This throws if appModule was never set, because there is no default.
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new LogoutManagerComponentImpl(appModule);
    }

    private Builder() {
    }
  }
}
