/*
 * Builds the injector that gives PhotoPermissionDialog its presenter. The builder takes an
 * AppComponent, which build passes to Preconditions.a. ComponentImpl then creates a new
 * PhotoPermissionPresenter from the app component's preference store on each inject call and
 * stores it through PhotoPermissionDialogInjector.
 */
package photo.permission;

import bj.Preconditions;

import app.di.AppComponent;

public abstract class PhotoPermissionComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    public PhotoPermissionInjector build() {
      // Nothing supplies an AppComponent here, so setAppComponent is the only source of the value
      // ComponentImpl uses.
      Preconditions.a(appComponent, AppComponent.class);
      return new ComponentImpl(appComponent);
    }
  }

  private static final class ComponentImpl implements PhotoPermissionInjector {
    private final ComponentImpl self = this;

    private final AppComponent appComponent;

    private ComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(PhotoPermissionDialog photoPermissionDialog) {
      injectPhotoPermissionDialog(photoPermissionDialog);
    }

    private PhotoPermissionDialog injectPhotoPermissionDialog(PhotoPermissionDialog instance) {
      PhotoPermissionDialogInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private PhotoPermissionPresenter providePresenter() {
      return new PhotoPermissionPresenter(Preconditions.c(appComponent.getPreferenceStore()));
    }
  }
}
