/*
 * Builds the object that injects EditWeightActivity. The Builder takes the presenter arguments and
 * the parent AppComponent, each through bj.b_2.b. build checks both with bj.b_2.a and returns a
 * ComponentImpl. inject assembles a presenter from the arguments plus the parent's ui and io
 * schedulers, error filter and transformation repository, and sets it on the activity. Both
 * setters must be called before build.
 */
package com.elnevex.android.feature.detailview.editweight;

import app.di.AppComponent;

import app.editweight.EditWeightActivityInjector;
import app.editweight.EditWeightActivityMembers;
import app.editweight.EditWeightPresenterFactory;
import app.editweight.EditWeightPresenterModule;

public abstract class EditWeightComponent {

  /**
   * Each call starts an empty Builder, so nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private EditWeightPresenterFactory arguments;
    private AppComponent parentComponent;

    public Builder setParentComponent(AppComponent component) {
      parentComponent = bj.b_2.b(component);
      return this;
    }

    public Builder setArguments(EditWeightPresenterFactory arguments) {
      this.arguments = bj.b_2.b(arguments);
      return this;
    }

    public EditWeightActivityMembers build() {
      bj.b_2.a(arguments, EditWeightPresenterFactory.class);
      bj.b_2.a(parentComponent, AppComponent.class);
      return new ComponentImpl(arguments, parentComponent);
    }

    private Builder() {
    }
  }

  private static final class ComponentImpl implements EditWeightActivityMembers {
    private final ComponentImpl componentImpl = this;
    private final EditWeightPresenterFactory arguments;
    private final AppComponent parentComponent;

    private EditWeightPresenter editWeightPresenter() {
      // Not cached: each inject call asks the parent for its dependencies again and builds a fresh
      // presenter.
      return EditWeightPresenterModule.provideEditWeightPresenter(arguments,
          bj.b_2.c(parentComponent.uiScheduler()),
          bj.b_2.c(parentComponent.ioScheduler()),
          bj.b_2.c(parentComponent.errorFilter()),
          bj.b_2.c(parentComponent.transformationRepository()));
    }

    private EditWeightActivity injectEditWeightActivity(EditWeightActivity activity) {
      EditWeightActivityInjector.injectPresenter(activity, editWeightPresenter());
      return activity;
    }

    @Override
    public void inject(EditWeightActivity activity) {
      injectEditWeightActivity(activity);
    }

    private ComponentImpl(EditWeightPresenterFactory arguments, AppComponent parentComponent) {
      this.arguments = arguments;
      this.parentComponent = parentComponent;
    }
  }
}
