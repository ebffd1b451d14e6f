/*
 * Builds a component whose inject sets a montage title activity's presenter, asking the given
 * module for it with the app component's print repository and its UI and IO schedulers. Both the
 * app component and the module are set on the builder before build, which checks each of them with
 * checkBuilderRequirement.
 */
package com.elnevex.android.feature.printing.review.montage.title;

import app.di.AppComponent;

import bj.Preconditions;

import montagetitle.MontageTitleModule;

/**
 * Injects the montage title screen with the presenter its module builds from the app's print
 * repository and schedulers.
 */
public abstract class MontageTitleComponent {
  public abstract void inject(MontageTitleActivity activity);

  public static MontageTitleComponentBuilder builder() {
    return new MontageTitleComponentBuilder();
  }

  public static final class MontageTitleComponentBuilder {
    private AppComponent appComponent;
    private MontageTitleModule module;

    private MontageTitleComponentBuilder() {
    }

    public MontageTitleComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MontageTitleComponentBuilder montageTitleModule(MontageTitleModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MontageTitleComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, MontageTitleModule.class);
      // Copied into locals so the anonymous component captures what the builder held when build
      // ran; later setter calls on this builder do not reach a component already built.
      AppComponent app = appComponent;
      MontageTitleModule titleModule = module;
      return new MontageTitleComponent() {
        @Override
        public void inject(MontageTitleActivity activity) {
          // Each inject call invokes providePresenter again and assigns the result straight to the
          // activity's field.
          activity.presenter = titleModule.providePresenter(app.printRepository(), app.uiScheduler(),
              app.ioScheduler());
        }
      };
    }
  }
}
