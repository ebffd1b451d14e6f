/*
 * Checks at build that an app component was given, but neither keeps it nor uses it, because the
 * presenter it injects takes no dependencies.
 */
package com.elnevex.android.feature.invite.partner.fromcontacts;

import app.di.AppComponent;

import bj.Preconditions;

/**
 * Injects the partner's contact picker with its presenter.
 */
public final class DaggerInvitePartnerFromContactsComponent {

  private DaggerInvitePartnerFromContactsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(InvitePartnerFromContactsActivity activity) {
    // Each inject makes a new presenter, replacing any presenter the activity holds.
    activity.presenter = new InvitePartnerFromContactsPresenter();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerInvitePartnerFromContactsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Nothing from the builder is passed on.
      return new DaggerInvitePartnerFromContactsComponent();
    }
  }
}
