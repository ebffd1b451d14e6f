/*
 * Builds the injector that gives DeleteAccountBottomSheetDialog its presenter. The builder takes
 * the app-wide AppComponent, and build checks it and wraps it in DeleteAccountComponentImpl. Each
 * inject call constructs a new DeleteAccountPresenter from the repository, preferences, error
 * filter and two schedulers that AppComponent supplies, then stores it through
 * DeleteAccountInjector.
 */
package app.deleteaccount;

import app.di.AppComponent;



import bj.Preconditions;

public abstract class DeleteAccountComponent {
  public static DeleteAccountComponent.DeleteAccountComponentBuilder builder() {
    return new DeleteAccountComponentBuilder();
  }

  public static final class DeleteAccountComponentBuilder {
    private AppComponent appComponent;

    public DeleteAccountComponent.DeleteAccountComponentBuilder setAppComponent(
        AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * setAppComponent must be called before build; build passes the field to
     * Preconditions.checkBuilderRequirement before creating the implementation.
     */
    public DeleteAccountMembersInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DeleteAccountComponentImpl(appComponent);
    }

    private DeleteAccountComponentBuilder() {}
  }

  private static final class DeleteAccountComponentImpl implements DeleteAccountMembersInjector {
    private final DeleteAccountComponentImpl deleteAccountComponentImpl = this;
    private final AppComponent appComponent;

    /**
     * Nothing is cached, so every call, and therefore every inject, yields a separate presenter
     * instance.
     */
    private DeleteAccountPresenter providePresenter() {
      return new DeleteAccountPresenter(
          Preconditions.c(appComponent.userRepository()),
          Preconditions.c(appComponent.userPreferences()),
          Preconditions.c(appComponent.networkErrorView()),
          Preconditions.c(appComponent.uiScheduler()),
          Preconditions.c(appComponent.ioScheduler()));
    }

    private DeleteAccountBottomSheetDialog injectDeleteAccountBottomSheetDialog(
        DeleteAccountBottomSheetDialog view) {
      DeleteAccountInjector.injectPresenter(view, providePresenter());
      return view;
    }

    @Override
    public void inject(DeleteAccountBottomSheetDialog view) {
      injectDeleteAccountBottomSheetDialog(view);
    }

    private DeleteAccountComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }
}
