/*
 * Gives TellAFriendAppChooserReceiver an event tracker backed by Firebase Analytics. The builder
 * requires an app component. That component's context is read at inject time, not at build.
 */
package com.elnevex.android.feature.tellafriend;

import app.di.AppComponent;

import com.elnevex.android.common.analytics.tracking.events.EventTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

/** Fills TellAFriendAppChooserReceiver's tracker from the app component's context. */
public final class TellAFriendComponent {
  private final AppComponent appComponent;

  private TellAFriendComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(TellAFriendAppChooserReceiver receiver) {
    // A new tracker per injection, each wrapping the FirebaseAnalytics instance for the app
    // component's context.
    receiver.eventTracker = new EventTracker(FirebaseAnalytics.getInstance(appComponent.getContext()));
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // Dagger's checkNotNull throws a NullPointerException on a null component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TellAFriendComponent build() {
      // Throws IllegalStateException if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TellAFriendComponent(appComponent);
    }
  }
}
