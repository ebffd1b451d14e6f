/*
 * Wires the album step by hand: the Builder takes an AppComponent and an
 * InviteChildSelectionModule and refuses null in each setter, build checks that both were set, and
 * inject gives the activity a presenter that the module builds from the AppComponent's services
 * and its own contacts and invite type.
 */
package com.elnevex.android.feature.invite.family.childselect;

import app.di.AppComponent;

import bj.Preconditions;

/**
 * Injects the family invite's album step with the presenter its module builds.
 */
public abstract class InviteChildSelectionComponent {
  public abstract void inject(InviteChildSelectionActivity activity);

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;
    private InviteChildSelectionModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(InviteChildSelectionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public InviteChildSelectionComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A missing module is caught here, since the module carries the chosen contacts and the
      // invite type.
      Preconditions.checkBuilderRequirement(module, InviteChildSelectionModule.class);
      return new ComponentImpl(appComponent, module);
    }
  }

  private static final class ComponentImpl extends InviteChildSelectionComponent {
    private final AppComponent appComponent;
    private final InviteChildSelectionModule module;

    private ComponentImpl(AppComponent appComponent, InviteChildSelectionModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(InviteChildSelectionActivity activity) {
      // Each call builds a new presenter, so a second injection replaces the first.
      activity.presenter = module.providePresenter(appComponent);
    }
  }
}
