/*
 * Builds the dependencies for the tag-story screen from an AppComponent supplied by the caller.
 * newBuilder returns a Builder, and setAppComponent must be called before build, which returns a
 * TagStoryMembersInjector backed by the private implementation. Each inject call builds a new
 * TagStoryPresenter with its own SelectableAlbumsUseCase and hands it to TagStoryInjector together
 * with the activity.
 */
package com.elnevex.android.feature.upload.tagstory;

import app.albums.usecase.SelectableAlbumsUseCase;
import dagger.internal.Preconditions;
import app.di.AppComponent;
import tagstoryinjection.TagStoryInjector;
import tagstoryinjection.TagStoryMembersInjector;

public abstract class TagStoryComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when setAppComponent was never called, so a missing dependency
     * fails here instead of during injection.
     */
    public TagStoryMembersInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TagStoryComponentImpl(appComponent);
    }

    private Builder() {
    }
  }

  private static final class TagStoryComponentImpl implements TagStoryMembersInjector {
    private final TagStoryComponentImpl self = this;

    private final AppComponent appComponent;

    private TagStoryComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TagStoryActivity activity) {
      injectTagStoryActivity(activity);
    }

    private TagStoryActivity injectTagStoryActivity(TagStoryActivity instance) {
      TagStoryInjector.inject(instance, createTagStoryPresenter());
      return instance;
    }

    /**
     * Reads analytics from the app component on each call; if it returns null,
     * checkNotNullFromComponent throws rather than passing null into the use case.
     */
    private SelectableAlbumsUseCase createTagHelper() {
      return new SelectableAlbumsUseCase(
          Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
    }

    private TagStoryPresenter createTagStoryPresenter() {
      return new TagStoryPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()),
          createTagHelper());
    }
  }
}
