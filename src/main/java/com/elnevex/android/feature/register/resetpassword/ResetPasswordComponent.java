/*
 * Builds the reset-password screen's presenter and sets it on the activity. Builder holds the app
 * component and the module carrying the reset code, and build returns a
 * ResetPasswordMembersInjector. injectMembers then has ResetPasswordPresenterFactory create a
 * presenter from the module plus the API service, error filter, IO scheduler and main scheduler
 * taken from the app component.
 */
package com.elnevex.android.feature.register.resetpassword;

import app.di.AppComponent;
import app.resetpassword.di.ResetPasswordInjections;
import app.resetpassword.di.ResetPasswordMembersInjector;
import app.resetpassword.di.ResetPasswordPresenterFactory;
import app.resetpassword.di.ResetPasswordPresenterModule;

import bj.Preconditions;

public abstract class ResetPasswordComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent applicationComponent;
    private ResetPasswordPresenterModule module;

    public Builder module(ResetPasswordPresenterModule resetPasswordPresenterModule) {
      this.module = Preconditions.b(resetPasswordPresenterModule);
      return this;
    }

    public Builder applicationComponent(AppComponent appComponent) {
      this.applicationComponent = Preconditions.b(appComponent);
      return this;
    }

    public ResetPasswordMembersInjector build() {
      Preconditions.a(module, ResetPasswordPresenterModule.class);
      Preconditions.a(applicationComponent, AppComponent.class);
      // Callers see the result only as a ResetPasswordMembersInjector, never as the private
      // implementation.
      return new ResetPasswordComponentImpl(module, applicationComponent);
    }

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }
  }

  private static final class ResetPasswordComponentImpl implements ResetPasswordMembersInjector {
    private final ResetPasswordPresenterModule module;

    private final AppComponent applicationComponent;

    private final ResetPasswordComponentImpl resetPasswordComponentImpl = this;

    private ResetPasswordComponentImpl(ResetPasswordPresenterModule resetPasswordPresenterModule,
        AppComponent appComponent) {

      this.module = resetPasswordPresenterModule;
      this.applicationComponent = appComponent;
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ResetPasswordInjections.injectPresenter(instance, providePresenter());
      return instance;
    }

    private ResetPasswordPresenter providePresenter() {
      // The four dependencies are fetched from the app component on every injection; nothing is
      // held between calls.
      return ResetPasswordPresenterFactory.providePresenter(module,
          Preconditions.c(applicationComponent.apiService()),
          Preconditions.c(applicationComponent.getErrorFilter()),
          Preconditions.c(applicationComponent.ioScheduler()),
          Preconditions.c(applicationComponent.mainScheduler()));
    }

    @Override public void injectMembers(ResetPasswordActivity resetPasswordActivity) {
      // Called by ResetPasswordActivity in onCreate before super.onCreate, which is what makes its
      // presenter field non-null.
      injectResetPasswordActivity(resetPasswordActivity);
    }
  }
}
