/*
 * Builds the object graph for the invitation alert popup. Builder collects an
 * InvitationAlertModule and an AppComponent, and build returns an InvitationAlertSubcomponent
 * whose inject sets the popup's presenter. That presenter is made from the module plus five
 * dependencies read from the AppComponent.
 */
package com.elnevex.android.feature.invite.invitationalert;


import app.di.AppComponent;

import di.InvitationAlertInjector;
import di.InvitationAlertModule;
import di.InvitationAlertPresenterFactory;
import di.InvitationAlertSubcomponent;

import dagger.internal.Preconditions;

public abstract class InvitationAlertComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InvitationAlertModule module;
    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both module and appComponent must be set first: checkBuilderRequirement throws when either
     * is still null, and both setters reject null arguments.
     */
    public InvitationAlertSubcomponent build() {
      Preconditions.checkBuilderRequirement(module, InvitationAlertModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InvitationAlertComponentImpl(module, appComponent);
    }

    public Builder module(InvitationAlertModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    private Builder() {
    }
  }

  private static final class InvitationAlertComponentImpl implements InvitationAlertSubcomponent {
    private final InvitationAlertComponentImpl invitationAlertComponentImpl = this;
    private final InvitationAlertModule module;
    private final AppComponent appComponent;

    private InvitationAlertPopup injectInvitationAlertPopup(InvitationAlertPopup popup) {
      InvitationAlertInjector.injectPresenter(popup, invitationAlertPresenter());
      return popup;
    }

    /**
     * Each call creates a new presenter, and every AppComponent dependency is null-checked before
     * it reaches the factory.
     */
    private InvitationAlertPresenter invitationAlertPresenter() {
      return InvitationAlertPresenterFactory.providePresenter(module,
          Preconditions.checkNotNullFromComponent(appComponent.inviteRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.uiScheduler()),
          Preconditions.checkNotNullFromComponent(appComponent.ioScheduler()),
          Preconditions.checkNotNullFromComponent(appComponent.networkErrorView()),
          Preconditions.checkNotNullFromComponent(appComponent.userPreferences()));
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
