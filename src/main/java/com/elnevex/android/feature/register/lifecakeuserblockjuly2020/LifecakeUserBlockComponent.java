/*
 * Supplies this package's user-block activity with the presenter from the same package, not the
 * older user-block screen's presenter of the same name. The builder stores an app component after
 * passing it to Preconditions and checks it again on build. Inject then writes the activity's
 * presenter field.
 */
package com.elnevex.android.feature.register.lifecakeuserblockjuly2020;

import app.di.AppComponent;

import bj.Preconditions;

/**
 * Injects the Lifecake user-block screen with its presenter.
 */
public abstract class LifecakeUserBlockComponent {
  public abstract void inject(LifecakeUserBlockJuly2020Activity activity);

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LifecakeUserBlockComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ComponentImpl();
    }
  }

  private static final class ComponentImpl extends LifecakeUserBlockComponent {
    @Override
    public void inject(LifecakeUserBlockJuly2020Activity activity) {
      // The presenter takes no constructor arguments, so each call simply makes a new one and
      // overwrites the activity's field.
      activity.presenter = new LifecakeUserBlockPresenter();
    }
  }
}
