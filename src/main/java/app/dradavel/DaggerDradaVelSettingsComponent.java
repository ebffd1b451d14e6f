/*
 * Builds a component that fills a settings bottom sheet's presenter field with values from an
 * AppComponent. The builder needs appComponent() called before build(). Each inject call
 * constructs a new presenter and hands it to the injector helper, so the sheet never shares a
 * presenter with another instance.
 */
package app.dradavel;

import app.di.AppComponent;

import dagger.internal.Preconditions;

public abstract class DaggerDradaVelSettingsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here, so build() can only fail when this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DradaVelSettingsComponent build() {
      // Throws if appComponent() was not called before build().
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DradaVelSettingsComponentImpl(appComponent);
    }
  }

  private static final class DradaVelSettingsComponentImpl implements DradaVelSettingsComponent {
    private final AppComponent appComponent;

    private final DradaVelSettingsComponentImpl self = this;

    private DradaVelSettingsComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(DradaVelSettingsBottomSheetDialog fragment) {
      injectFragment(fragment);
    }

    private DradaVelSettingsBottomSheetDialog injectFragment(
        DradaVelSettingsBottomSheetDialog fragment) {
      DradaVelSettingsBottomSheetDialogInjector.injectPresenter(fragment, createPresenter());
      return fragment;
    }

    private DradaVelSettingsPresenter createPresenter() {
      // Both values come from the app component on every call, and each check throws if the
      // component returns null.
      return new DradaVelSettingsPresenter(Preconditions.checkNotNullFromComponent(appComponent.getUserPreferences()), Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
    }
  }
}
