package com.elnevex.android.feature.invite.invitationalert;

import com.elnevex.android.storage.UserPreferences;

import app.di.AppComponent;

import di.InvitationAlertInjector;
import di.InvitationAlertModule;
import di.InvitationAlertPresenterFactory;
import di.InvitationAlertSubcomponent;

import app.errors.ErrorFilter;

import injection.Preconditions;

import app.albums.InviteRepository;

import cj.q_2;

/**
 * Builds the injector for InvitationAlertPopup from the app component and the per-screen module.
 */
public abstract class InvitationAlertComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InvitationAlertModule module;
    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = (AppComponent) Preconditions.b(appComponent);
      return this;
    }

    public InvitationAlertSubcomponent build() {
      // build fails unless both module and appComponent were set on the builder.
      Preconditions.checkBuilderRequirement(module, InvitationAlertModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InvitationAlertComponentImpl(module, appComponent);
    }

    public Builder module(InvitationAlertModule module) {
      this.module = (InvitationAlertModule) Preconditions.b(module);
      return this;
    }

    private Builder() {
    }
  }

  private static final class InvitationAlertComponentImpl implements InvitationAlertSubcomponent {
    private final InvitationAlertComponentImpl invitationAlertComponentImpl = this;
    private final InvitationAlertModule module;
    private final AppComponent appComponent;

    /**
     * The popup is returned after its presenter field has been set.
     */
    private InvitationAlertPopup injectInvitationAlertPopup(InvitationAlertPopup popup) {
      InvitationAlertInjector.injectPresenter(popup, invitationAlertPresenter());
      return popup;
    }

    /**
     * Each call builds a new presenter from the module and the app-level repository, schedulers,
     * error filter and preferences, so each injected popup gets its own instance.
     */
    private InvitationAlertPresenter invitationAlertPresenter() {
      return InvitationAlertPresenterFactory.providePresenter(module,
          (InviteRepository) Preconditions.c(appComponent.inviteRepository()),
          (q_2) Preconditions.c(appComponent.uiScheduler()),
          (q_2) Preconditions.c(appComponent.ioScheduler()),
          (ErrorFilter) Preconditions.c(appComponent.networkErrorView()),
          (UserPreferences) Preconditions.c(appComponent.userPreferences()));
    }

    @Override
    public void inject(InvitationAlertPopup popup) {
      injectInvitationAlertPopup(popup);
    }

    private InvitationAlertComponentImpl(InvitationAlertModule module, AppComponent appComponent) {
      this.module = module;
      this.appComponent = appComponent;
    }
  }
}
