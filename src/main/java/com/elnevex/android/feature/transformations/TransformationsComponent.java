/*
 * Wires a TransformationsLayout to a fresh TransformationsPresenter built from the repositories,
 * preferences and context exposed by the app-wide AppComponent. A caller must pass that component
 * through setModule before build(). It then calls bind(layout), which hands the presenter to the
 * layout through TransformationsLayoutBindings.
 */
package com.elnevex.android.feature.transformations;

import dagger.internal.Preconditions;

import app.di.AppComponent;

import app.transformations.TransformationsLayoutBindings;
import app.transformations.TransformationsLayoutCallback;

public abstract class TransformationsComponent {

  public static TransformationsComponentBuilder builder() {
    return new TransformationsComponentBuilder();
  }

  public static final class TransformationsComponentBuilder {
    private AppComponent appComponent;

    public TransformationsComponentBuilder setModule(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when setModule was never called. Unlike
     * a module-based builder, there is no default to fall back on.
     */
    public TransformationsLayoutCallback build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TransformationsComponentImpl(appComponent);
    }

    private TransformationsComponentBuilder() {
    }
  }

  private static final class TransformationsComponentImpl implements TransformationsLayoutCallback {
    private final TransformationsComponentImpl transformationsComponentImpl = this;
    private final AppComponent appComponent;

    private TransformationsLayout injectTransformationsLayout(TransformationsLayout layout) {
      TransformationsLayoutBindings.bindListener(layout, transformationsPresenter());
      return layout;
    }

    /**
     * A new presenter is created on each bind. checkNotNullFromComponent throws if the app
     * component returns null for any of the five dependencies.
     */
    private TransformationsPresenter transformationsPresenter() {
      return new TransformationsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.transformationRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.timelineRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.albumRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.userPreferences()),
          Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    @Override
    public void bind(TransformationsLayout layout) {
      injectTransformationsLayout(layout);
    }

    private TransformationsComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }
}
