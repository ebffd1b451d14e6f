/*
 * Wires a RegisterActivity's presenter by hand. Builder collects the app component and the name
 * module, and build returns an injector holding both. injectMembers then asks
 * RegisterNamePresenterProvider for a presenter made from the module plus the app component's
 * stage tracker, and sets it on the activity through RegisterNameInjector.
 */
package com.elnevex.android.feature.register.name;

import app.di.AppComponent;
import registername.RegisterActivityMembersInjector;
import registername.RegisterNameInjector;
import registername.RegisterNamePresenterFactory;
import registername.RegisterNamePresenterProvider;

import bj.Preconditions;

public abstract class RegisterComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent applicationComponent;
    private RegisterNamePresenterFactory module;

    public Builder module(RegisterNamePresenterFactory registerNamePresenterFactory) {
      this.module = Preconditions.b(registerNamePresenterFactory);
      return this;
    }

    public Builder applicationComponent(AppComponent appComponent) {
      this.applicationComponent = Preconditions.b(appComponent);
      return this;
    }

    public RegisterActivityMembersInjector build() {
      Preconditions.a(module, RegisterNamePresenterFactory.class);
      Preconditions.a(applicationComponent, AppComponent.class);
      return new RegisterComponentImpl(module, applicationComponent);
    }

    /**
     * Private, so instances come only from RegisterComponent.builder().
     */
    private Builder() {
    }
  }

  private static final class RegisterComponentImpl implements RegisterActivityMembersInjector {
    private final RegisterNamePresenterFactory module;

    private final AppComponent applicationComponent;

    private final RegisterComponentImpl registerComponentImpl = this;

    private RegisterComponentImpl(RegisterNamePresenterFactory registerNamePresenterFactory,
        AppComponent appComponent) {

      this.module = registerNamePresenterFactory;
      this.applicationComponent = appComponent;
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterNameInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private RegisterPresenter providePresenter() {
      // Nothing is cached: each injectMembers call goes back to the provider with the same module
      // and a freshly fetched stage tracker.
      return RegisterNamePresenterProvider.providePresenter(module,
          Preconditions.c(applicationComponent.stageTracker()));
    }

    /**
     * The only entry point; RegisterActivity calls it from onCreate before super.onCreate, which
     * is what makes its presenter field non-null.
     */
    @Override public void injectMembers(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }
  }
}
