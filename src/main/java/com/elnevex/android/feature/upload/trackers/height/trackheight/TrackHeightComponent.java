/*
 * Wires the track-height screen. The Builder takes a TrackHeightModule, which carries the child
 * name, id and tagged date, plus the AppComponent, and build returns a TrackHeightInjector.
 * Injecting an activity asks TrackHeightPresenterFactory for a presenter built from the module and
 * eleven app-level services, then stores it on the activity through TrackHeightBinder. Nothing is
 * cached, so each inject call creates a separate presenter.
 */
package com.elnevex.android.feature.upload.trackers.height.trackheight;

import dagger.internal.Preconditions;

import app.di.AppComponent;

import app.trackheight.TrackHeightBinder;
import app.trackheight.TrackHeightInjector;
import app.trackheight.TrackHeightModule;
import app.trackheight.TrackHeightPresenterFactory;

public abstract class TrackHeightComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private TrackHeightModule module;

    private AppComponent appComponent;

    /**
     * Rejects null with a NullPointerException at once, so the requirement check in build only
     * catches a setter that was never called.
     */
    public Builder setModule(TrackHeightModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the app component, so when both are missing the
     * IllegalStateException names TrackHeightModule.
     */
    public TrackHeightInjector build() {
      Preconditions.checkBuilderRequirement(module, TrackHeightModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TrackHeightComponentImpl(module, appComponent);
    }

    private Builder() {
    }
  }

  private static final class TrackHeightComponentImpl implements TrackHeightInjector {
    private final TrackHeightComponentImpl self = this;

    private final AppComponent appComponent;

    private final TrackHeightModule module;

    private TrackHeightComponentImpl(TrackHeightModule module, AppComponent appComponent) {
      this.module = module;
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TrackHeightActivity activity) {
      injectTrackHeightActivity(activity);
    }

    private TrackHeightActivity injectTrackHeightActivity(TrackHeightActivity instance) {
      TrackHeightBinder.injectPresenter(instance, createTrackHeightPresenter());
      return instance;
    }

    /**
     * The arguments are positional, so their order must match the factory's parameter list. Any
     * service the app component returns as null makes checkNotNullFromComponent throw before the
     * factory is called.
     */
    private TrackHeightPresenter createTrackHeightPresenter() {
      return TrackHeightPresenterFactory.provideTrackHeightPresenter(module,
          Preconditions.checkNotNullFromComponent(appComponent.getRetrofitService()),
          Preconditions.checkNotNullFromComponent(appComponent.getEventBus()),
          Preconditions.checkNotNullFromComponent(appComponent.getPurchaseStore()),
          Preconditions.checkNotNullFromComponent(appComponent.getNetworkStore()),
          Preconditions.checkNotNullFromComponent(appComponent.getBillingClient()),
          Preconditions.checkNotNullFromComponent(appComponent.getStreamRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.getProfileStore()),
          Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()),
          Preconditions.checkNotNullFromComponent(appComponent.getBackgroundExecutor()),
          Preconditions.checkNotNullFromComponent(appComponent.getUserPreferences()),
          Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }
  }
}
