/*
 * Wires the presenter into CreateChildNameActivity. Callers must use the builder in order:
 * setComponent with the application's AppComponent, then build, then injectMembers on the
 * activity. build returns a ComponentImpl that holds the AppComponent. On injection it creates a
 * new CreateChildNamePresenter from the component's stage tracker and stores it in the activity's
 * presenter field.
 */
package com.elnevex.android.feature.createchild.createchildname;

import app.createchild.inject.CreateChildNameInjections;
import app.createchild.inject.CreateChildNameMembersInjector;
import app.di.AppComponent;

import bj.Preconditions;

public abstract class CreateChildNameComponent {
  public static CreateChildNameComponent.Builder builder() {
    return new CreateChildNameComponent.Builder();
  }

  public static final class Builder {
    private AppComponent component;

    public CreateChildNameComponent.Builder setComponent(AppComponent component) {
      this.component = Preconditions.b(component);
      return this;
    }

    public CreateChildNameMembersInjector build() {
      // build relies on setComponent having run first; checkBuilderRequirement is handed the
      // stored component and the AppComponent class.
      Preconditions.checkBuilderRequirement(this.component, AppComponent.class);
      return new CreateChildNameComponent.ComponentImpl(this.component);
    }

    private Builder() {
    }
  }

  private static final class ComponentImpl implements CreateChildNameMembersInjector {
    private final AppComponent component;

    private final CreateChildNameComponent.ComponentImpl self = this;

    private ComponentImpl(AppComponent component) {
      this.component = component;
    }

    private CreateChildNamePresenter createPresenter() {
      // Nothing is cached, so every injectMembers call creates a separate presenter sharing the
      // app-wide stage tracker.
      return new CreateChildNamePresenter(Preconditions.c(this.component.stageTracker()));
    }

    private CreateChildNameActivity injectActivity(CreateChildNameActivity instance) {
      CreateChildNameInjections.injectPresenter(instance, this.createPresenter());
      return instance;
    }

    @Override
    public void injectMembers(CreateChildNameActivity instance) {
      this.injectActivity(instance);
    }
  }
}
