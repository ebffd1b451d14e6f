/*
 * Component that injects the album picker sheet. The builder collects a module and the app
 * component, build checks that both were given, and inject puts a presenter made by the module
 * into the sheet.
 */
package app.settings.albumpermission;

import bj.Preconditions;

import app.di.AppComponent;

public abstract class DaggerAlbumPermissionPickerComponent {
  public static DaggerAlbumPermissionPickerComponent.Builder builder() {
    return new DaggerAlbumPermissionPickerComponent.Builder();
  }

  public static final class Builder {
    private AlbumPermissionPickerModule module;
    private AppComponent dependencies;

    public Builder module(AlbumPermissionPickerModule module) {
      // Preconditions.b is applied to each setter argument before it is stored.
      this.module = Preconditions.b(module);
      return this;
    }

    public Builder dependencies(AppComponent dependencies) {
      this.dependencies = Preconditions.b(dependencies);
      return this;
    }

    public AlbumPermissionPickerComponent build() {
      // If module or dependencies was never set, build stops here instead of creating the
      // component.
      Preconditions.checkBuilderRequirement(module, AlbumPermissionPickerModule.class);
      Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
      return new AlbumPermissionPickerComponentImpl(module, dependencies);
    }

    private Builder() {
    }
  }

  private static final class AlbumPermissionPickerComponentImpl implements AlbumPermissionPickerComponent {
    private final AlbumPermissionPickerModule module;
    private final AlbumPermissionPickerComponentImpl component;

    private AlbumPermissionPickerComponentImpl(
      AlbumPermissionPickerModule module, AppComponent appComponentParam) {
      this.component = this;
      this.module = module;
    }

    @Override
    public void inject(AlbumPermissionPickerBottomSheet bottomSheet) {
      // Every inject call asks the module for a new presenter, so injecting the same sheet twice
      // replaces its presenter.
      injectPresenter(bottomSheet);
    }

    private AlbumPermissionPickerBottomSheet injectPresenter(
      AlbumPermissionPickerBottomSheet instance) {
      AlbumPermissionPickerInjector.injectPresenter(instance, AlbumPermissionPickerPresenterFactory.providePresenter(module));
      return instance;
    }
  }
}
