/*
 * Builds the injector for InviteDialogFragment. The builder collects an InviteModule and an
 * AppComponent, each passed through bj.b_2.b. build hands both, with their classes, to bj.b_2.a,
 * then returns the implementation. That implementation's inject sets the fragment's presenter from
 * the module.
 */
package app.invite2;

import app.di.AppComponent;

public abstract class InviteDialogComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InviteModule inviteModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder inviteModule(InviteModule inviteModule) {
      this.inviteModule = bj.b_2.b(inviteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = bj.b_2.b(appComponent);
      return this;
    }

    public InviteComponent build() {
      bj.b_2.a(inviteModule, InviteModule.class);
      bj.b_2.a(appComponent, AppComponent.class);
      return new InviteDialogComponentImpl(inviteModule, appComponent);
    }
  }

  private static final class InviteDialogComponentImpl implements InviteComponent {
    private final InviteModule inviteModule;

    private final InviteDialogComponentImpl self = this;

    private InviteDialogComponentImpl(InviteModule inviteModuleParam,
        AppComponent appComponentParam) {
      this.inviteModule = inviteModuleParam;
    }

    @Override
    public void inject(InviteDialogFragment fragment) {
      injectInviteDialogFragment(fragment);
    }

    /**
     * Every inject call asks the module for a presenter, and InviteModule.providePresenter
     * constructs a new one each time, so two injections never share a presenter.
     */
    private InviteDialogFragment injectInviteDialogFragment(InviteDialogFragment instance) {
      InviteDialogInjector.injectPresenter(instance, InviteModule_ProvideFactory.providePresenter(inviteModule));
      return instance;
    }
  }
}
