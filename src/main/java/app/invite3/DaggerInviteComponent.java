/*
 * Builds an InviteComponent from an AppComponent and uses it to fill an
 * InviteSelectChildrenFragment's presenter. setAppComponent must be called before build. The
 * implementation keeps nothing from the AppComponent and creates a fresh
 * InviteSelectChildrenPresenter on every inject call.
 */
package app.invite3;

import app.di.AppComponent;

import bj.Preconditions;

public abstract class DaggerInviteComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    public InviteComponent build() {
      Preconditions.a(appComponent, AppComponent.class);
      return new InviteComponentImpl(appComponent);
    }

    private Builder() {}
  }

  private static final class InviteComponentImpl implements InviteComponent {
    private final InviteComponentImpl inviteComponentImpl = this;

    private InviteSelectChildrenFragment injectInviteSelectChildrenFragment(
        InviteSelectChildrenFragment instance) {
      // Each call constructs a new presenter, so injecting the same fragment twice replaces its
      // previous presenter.
      FragmentInjector.injectPresenter(instance, new InviteSelectChildrenPresenter());
      return instance;
    }

    @Override
    public void inject(InviteSelectChildrenFragment fragment) {
      injectInviteSelectChildrenFragment(fragment);
    }

    private InviteComponentImpl(AppComponent appComponent) {}
  }
}
