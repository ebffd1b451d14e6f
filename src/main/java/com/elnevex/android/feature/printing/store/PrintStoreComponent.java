/*
 * Builds the injector that gives PrintStoreActivity its presenter. Builder takes the app-wide
 * AppComponent, build checks that it was supplied, and injectMembers creates a new
 * PrintStorePresenter from AppComponent getters and stores it on the activity. Each injection
 * creates a separate presenter instance.
 */
package com.elnevex.android.feature.printing.store;

import android.content.Context;

import com.elnevex.android.storage.UserPreferences;

import cj.q_2;

import dagger.internal.Preconditions;

import app.albums.AlbumRepository;
import app.albums.PrintRepository;
import app.albums.UserSettingsService;
import app.di.AppComponent;
import app.errors.ErrorFilter;

import printstore.PrintStoreInjection;
import printstore.PrintStoreMembersInjector;

public abstract class PrintStoreComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      // Throws NullPointerException right away for a null component instead of failing later in
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if appComponent was never supplied.
     */
    public PrintStoreMembersInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PrintStoreComponentImpl(appComponent);
    }

    private Builder() {
    }
  }

  private static final class PrintStoreComponentImpl implements PrintStoreMembersInjector {
    private final AppComponent appComponent;
    private final PrintStoreComponentImpl self = this;

    private PrintStoreActivity injectActivity(PrintStoreActivity printStoreActivity) {
      PrintStoreInjection.injectPresenter(printStoreActivity, providePresenter());
      return printStoreActivity;
    }

    /**
     * Each getter result is checked for null and typed by the variable it goes into. The two q_2
     * values fill the fifth and sixth constructor slots in this order, so swapping them would
     * still compile but would hand the presenter different objects.
     */
    private PrintStorePresenter providePresenter() {
      PrintRepository printRepository = Preconditions.checkNotNullFromComponent(this.appComponent.getTimelineStore());
      AlbumRepository albumRepository = Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics());
      UserPreferences userPreferences = Preconditions.checkNotNullFromComponent(this.appComponent.getUserPreferences());
      UserSettingsService userSettingsService = Preconditions.checkNotNullFromComponent(this.appComponent.getPushService());
      q_2 scheduler = Preconditions.checkNotNullFromComponent(this.appComponent.getRetrofitService());
      q_2 scheduler2 = Preconditions.checkNotNullFromComponent(this.appComponent.getEventBus());
      ErrorFilter errorFilter = Preconditions.checkNotNullFromComponent(this.appComponent.getBackgroundExecutor());
      Context context = Preconditions.checkNotNullFromComponent(this.appComponent.getContext());
      return new PrintStorePresenter(printRepository, albumRepository, userPreferences, userSettingsService, scheduler, scheduler2, errorFilter, context);
    }

    private PrintStoreComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The presenter is the only member set on the activity.
     */
    @Override
    public void injectMembers(PrintStoreActivity printStoreActivity) {
      injectActivity(printStoreActivity);
    }
  }
}
