/*
 * Hand-built dependency component: Builder takes the application-wide component, and the injector
 * it returns creates a fresh UploadsListPresenter from eight app-level dependencies on each inject
 * call and hands it to the activity's members injector.
 */
package com.elnevex.android.feature.upload.uploadprogress.uploadslist;

import bj.Preconditions;

import app.di.AppComponent;
import app.upload2.UploadsListActivityInjector;
import app.upload2.UploadsListActivityMembersInjector;

// Builds the injector that supplies the presenter of UploadsListActivity.
public abstract class UploadsListComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * build passes the stored field through checkBuilderRequirement, so appComponent(...) has to
     * be called first.
     */
    public UploadsListActivityInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UploadsListComponentImpl(appComponent);
    }
  }

  private static final class UploadsListComponentImpl implements UploadsListActivityInjector {

    private final UploadsListComponentImpl uploadsListComponentImpl = this;
    private final AppComponent appComponent;

    /**
     * Returns the activity it received, after passing it and a new presenter to the members
     * injector.
     */
    private UploadsListActivity injectUploadsListActivity(UploadsListActivity activity) {
      UploadsListActivityMembersInjector.inject(activity, uploadsListPresenter());
      return activity;
    }

    /**
     * Nothing is cached, so every call constructs a new presenter and two injected activities get
     * separate presenters.
     */
    private UploadsListPresenter uploadsListPresenter() {
      return new UploadsListPresenter(
          Preconditions.c(appComponent.uploadManager()),
          Preconditions.c(appComponent.userPreferences()),
          Preconditions.c(appComponent.apiService()),
          Preconditions.c(appComponent.contentEditor()),
          Preconditions.c(appComponent.timelineRepository()),
          Preconditions.c(appComponent.uiScheduler()),
          Preconditions.c(appComponent.ioScheduler()),
          Preconditions.c(appComponent.errorFilter()));
    }

    @Override
    public void inject(UploadsListActivity activity) {
      injectUploadsListActivity(activity);
    }

    private UploadsListComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }
}
