/*
 * Supplies the social sign-up's marketing activity with a MarketingSelectionPresenter. The builder
 * needs both an app component and an inviter module, and build checks both before handing them to
 * the implementation. On inject, that implementation pulls the stage tracker, repositories,
 * preferences, schedulers and error filter from the app component, and the invitation list from
 * the module.
 */
package com.elnevex.android.feature.register.marketingselection;

import app.di.AppComponent;

import bj.Preconditions;

/**
 * Injects the social sign-up's marketing screen with the marketing presenter, from the app
 * component and the inviter module.
 */
public abstract class MarketingSelectionComponent {
  public abstract void inject(MarketingSelectionSocialActivity activity);

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;
    private InviterModule inviterModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Stored only after Preconditions has seen it; build later requires it alongside the app
     * component.
     */
    public Builder inviterModule(InviterModule inviterModule) {
      this.inviterModule = Preconditions.checkNotNull(inviterModule);
      return this;
    }

    public MarketingSelectionComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(inviterModule, InviterModule.class);
      return new ComponentImpl(appComponent, inviterModule);
    }
  }

  private static final class ComponentImpl extends MarketingSelectionComponent {
    private final AppComponent appComponent;
    private final InviterModule inviterModule;

    private ComponentImpl(AppComponent appComponent, InviterModule inviterModule) {
      this.appComponent = appComponent;
      this.inviterModule = inviterModule;
    }

    @Override
    public void inject(MarketingSelectionSocialActivity activity) {
      // provideInvitations is called afresh on each inject. For example, an InviterModule built
      // with null gives an empty list, while one built with an inviter string gives a list holding
      // only that string.
      activity.presenter = new MarketingSelectionPresenter(appComponent.stageTracker(),
          appComponent.userRepository(), appComponent.albumRepository(),
          appComponent.userPreferences(), appComponent.uiScheduler(), appComponent.ioScheduler(),
          appComponent.errorFilter(), inviterModule.provideInvitations());
    }
  }
}
