/*
 * Builds the injector for IncomingContentActivity. The builder takes the required application
 * component, and inject fills the activity's three fields through IncomingContentInjector. Each
 * value is fetched from the application component and checked for null, so a missing dependency
 * throws before the activity uses it.
 */
package com.elnevex.android.feature.incomingcontent;

import app.di.AppComponent;

import dagger.internal.Preconditions;

abstract class IncomingContentComponentFactory {

  public static IncomingContentComponentFactory.IncomingContentComponentBuilder builder() {
    return new IncomingContentComponentFactory.IncomingContentComponentBuilder();
  }

  private static final class IncomingContentComponentImpl implements IncomingContentComponent {
    private final IncomingContentComponentImpl self = this;

    private final AppComponent appComponent;

    private IncomingContentComponentImpl(AppComponent appComponentParam) {

      this.appComponent = appComponentParam;


    }

    /**
     * The album store is filled from getAnalytics, the upload store from getProfileStore, and the
     * preferences from getUserPreferences.
     */
    private IncomingContentActivity injectMembers(IncomingContentActivity instance) {
      IncomingContentInjector.injectAlbumStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      IncomingContentInjector.injectUploadStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getProfileStore()));
      IncomingContentInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.getUserPreferences()));
      return instance;
    }

    @Override
    public void inject(IncomingContentActivity incomingContentActivity) {
      injectMembers(incomingContentActivity);
    }
  }

  static final class IncomingContentComponentBuilder {
    private AppComponent appComponent;

    private IncomingContentComponentBuilder() {
    }

    public IncomingContentComponentFactory.IncomingContentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IncomingContentComponent build() {
      // Throws an IllegalStateException if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new IncomingContentComponentFactory.IncomingContentComponentImpl(appComponent);
    }
  }
}
