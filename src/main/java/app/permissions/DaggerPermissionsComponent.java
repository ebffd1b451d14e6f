/*
 * Assembles the permissions screen's dependencies. Builder collects a PermissionsPresenterModule
 * and an AppComponent, and build() hands both to PermissionsComponentImpl. On each injectMembers
 * call, the impl creates a new PermissionsPresenter from the module plus three values read from
 * the AppComponent, then sets it on an InvitedUserDetailFragment.
 */
package app.permissions;

import app.di.AppComponent;

public abstract class DaggerPermissionsComponent {

  public static DaggerPermissionsComponent.Builder builder() {
    return new DaggerPermissionsComponent.Builder();
  }

  public static final class Builder {
    private PermissionsPresenterModule module;
    private AppComponent view;

    public DaggerPermissionsComponent.Builder setModule(PermissionsPresenterModule module) {
      this.module = bj.b_2.b(module);
      return this;
    }

    public DaggerPermissionsComponent.Builder setView(AppComponent view) {
      this.view = bj.b_2.b(view);
      return this;
    }

    /**
     * Passes whatever the two setters stored to the impl, whose createPresenter later reads from
     * both the module and the AppComponent.
     */
    public PermissionsComponent build() {
      bj.b_2.a(this.module, PermissionsPresenterModule.class);
      bj.b_2.a(this.view, AppComponent.class);
      return new DaggerPermissionsComponent.PermissionsComponentImpl(this.module, this.view);
    }

    private Builder() {
    }
  }

  private static final class PermissionsComponentImpl implements PermissionsComponent {
    private final DaggerPermissionsComponent.PermissionsComponentImpl self = this;
    private final PermissionsPresenterModule module;
    private final AppComponent view;

    private PermissionsPresenter createPresenter() {
      // The event bus, Retrofit service and background executor from AppComponent fill the
      // factory's ioScheduler, uiScheduler and networkErrorView parameters, in that order.
      return PermissionsPresenter_Factory.providePresenter(this.module, bj.b_2.c(this.view.getEventBus()), bj.b_2.c(this.view.getRetrofitService()), bj.b_2.c(this.view.getBackgroundExecutor()));
    }

    private InvitedUserDetailFragment injectView(InvitedUserDetailFragment view) {
      // createPresenter runs on every injection, so injecting the same fragment twice gives it a
      // different presenter each time.
      PermissionsPresenterInjector.injectPresenter(view, this.createPresenter());
      return view;
    }

    @Override
    public void injectMembers(InvitedUserDetailFragment view) {
      this.injectView(view);
    }

    private PermissionsComponentImpl(PermissionsPresenterModule module, AppComponent view) {
      this.module = module;
      this.view = view;
    }
  }
}
