/*
 * Assembles the tag-height screen's dependencies from a caller-supplied AppComponent. The Builder
 * needs setAppComponent before build, which returns a TagHeightMembersInjector. On every inject
 * call it creates a fresh TagHeightPresenter from the analytics object and a new
 * SelectableAlbumsUseCase built on the same analytics. It then passes that presenter to
 * TagHeightInjector with the activity.
 */
package com.elnevex.android.feature.upload.trackers.height.tagheight;

import app.albums.usecase.SelectableAlbumsUseCase;
import dagger.internal.Preconditions;
import app.di.AppComponent;
import galvalia.TagHeightInjector;
import galvalia.TagHeightMembersInjector;

public abstract class TagHeightComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    /**
     * checkNotNull rejects a null component at once with a NullPointerException, so the check in
     * build only fires when this setter was skipped.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TagHeightMembersInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TagHeightComponentImpl(appComponent);
    }

    private Builder() {
    }
  }

  private static final class TagHeightComponentImpl implements TagHeightMembersInjector {
    private final TagHeightComponentImpl self = this;

    private final AppComponent appComponent;

    private TagHeightComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TagHeightActivity activity) {
      injectTagHeightActivity(activity);
    }

    private TagHeightActivity injectTagHeightActivity(TagHeightActivity instance) {
      TagHeightInjector.inject(instance, createTagHeightPresenter());
      return instance;
    }

    private SelectableAlbumsUseCase createTagHeightHelper() {
      return new SelectableAlbumsUseCase(
          Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
    }

    /**
     * No instance is cached, so injecting two activities yields two independent presenters, each
     * with its own helper.
     */
    private TagHeightPresenter createTagHeightPresenter() {
      return new TagHeightPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()),
          createTagHeightHelper());
    }
  }
}
