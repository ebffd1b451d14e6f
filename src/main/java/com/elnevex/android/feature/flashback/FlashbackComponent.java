/*
 * Builds the object graph for the flashback activity. The builder needs an AppComponent before
 * build() will succeed. inject() then assembles a FlashbackPresenter from the AppComponent's
 * flashback, timeline and album repositories, UI scheduler and context, together with a
 * RelationshipUseCase, and passes the presenter to the activity through
 * FlashbackActivityMembersInjector.
 */
package com.elnevex.android.feature.flashback;

import dagger.internal.Preconditions;

import app.di.AppComponent;

import inject.FlashbackActivityComponent;
import inject.FlashbackActivityMembersInjector;

import usecase.RelationshipUseCase;

public abstract class FlashbackComponent {

  public static FlashbackComponentBuilder builder() {
    return new FlashbackComponentBuilder();
  }

  public static final class FlashbackComponentBuilder {

    private AppComponent appComponent;

    public FlashbackComponentBuilder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws right away on a null argument, so a missing AppComponent
      // fails here and not later during injection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FlashbackActivityComponent build() {
      // Throws IllegalStateException naming AppComponent if appComponent(...) was never called, so
      // the builder cannot produce a component without its only dependency.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FlashbackComponentImpl(appComponent);
    }

    private FlashbackComponentBuilder() {}
  }

  private static final class FlashbackComponentImpl implements FlashbackActivityComponent {

    private final FlashbackComponentImpl flashbackComponentImpl = this;
    private final AppComponent appComponent;

    private FlashbackPresenter flashbackPresenter() {
      // Nothing is cached, so each call builds a new presenter and a new RelationshipUseCase. Each
      // inject therefore gets fresh instances. checkNotNullFromComponent fails if AppComponent
      // hands back null for any dependency.
      return new FlashbackPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.flashbackRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.timelineRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.albumRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.uiScheduler()),
          Preconditions.checkNotNullFromComponent(appComponent.context()),
          relationshipUseCase());
    }

    private FlashbackActivity injectFlashbackActivity(FlashbackActivity activity) {
      FlashbackActivityMembersInjector.injectPresenter(activity, flashbackPresenter());
      return activity;
    }

    /**
     * The use case is built on the same AppComponent albumRepository() that the presenter itself
     * receives.
     */
    private RelationshipUseCase relationshipUseCase() {
      return new RelationshipUseCase(
          Preconditions.checkNotNullFromComponent(appComponent.albumRepository()));
    }

    @Override
    public void inject(FlashbackActivity activity) {
      injectFlashbackActivity(activity);
    }

    private FlashbackComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }
}
