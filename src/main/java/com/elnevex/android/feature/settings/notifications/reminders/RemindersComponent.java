/*
 * Wires the reminders screen's dependencies by hand. The Builder takes the application component
 * and checks that it was set. It returns an injector whose injectMembers builds a new
 * RemindersPresenter and passes it to the activity through RemindersPreferencesInjectorHelper. The
 * presenter gets a ViralHookSettingsRepository over user preferences and the user settings
 * service, plus the IO and UI schedulers and the network error view, all taken from the app
 * component. Nothing is cached, so each injection creates its own presenter and repository.
 */
package com.elnevex.android.feature.settings.notifications.reminders;

import app.di.AppComponent;

import eltevo.RemindersPreferencesInjector;
import eltevo.RemindersPreferencesInjectorHelper;

import app.settings.reminders.ViralHookSettingsRepository;

import dagger.internal.Preconditions;

/** Builds the reminders screen's presenter from the application component. */
public abstract class RemindersComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    /**
     * Rejects a null component immediately, so a bad argument fails here rather than later during
     * injection.
     */
    public Builder setModule(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RemindersPreferencesInjector build() {
      // Fails if setModule was never called, because every dependency below is read from this
      // component.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RemindersComponentImpl(appComponent);
    }

    private Builder() {}
  }

  private static final class RemindersComponentImpl implements RemindersPreferencesInjector {
    private final RemindersComponentImpl remindersComponentImpl = this;
    private final AppComponent appComponent;

    private RemindersPreferencesActivity injectRemindersPreferencesActivity(
        RemindersPreferencesActivity activity) {
      RemindersPreferencesInjectorHelper.inject(activity, remindersPresenter());
      return activity;
    }

    private RemindersPresenter remindersPresenter() {
      // Each scheduler and the error view are null-checked as they are pulled, so a component that
      // returns null fails at injection time.
      return new RemindersPresenter(viralHookSettingsRepository(),
          Preconditions.checkNotNullFromComponent(appComponent.ioScheduler()),
          Preconditions.checkNotNullFromComponent(appComponent.uiScheduler()),
          Preconditions.checkNotNullFromComponent(appComponent.networkErrorView()));
    }

    private ViralHookSettingsRepository viralHookSettingsRepository() {
      return new ViralHookSettingsRepository(
          Preconditions.checkNotNullFromComponent(appComponent.userPreferences()),
          Preconditions.checkNotNullFromComponent(appComponent.userSettingsService()));
    }

    @Override public void injectMembers(RemindersPreferencesActivity reminders) {
      injectRemindersPreferencesActivity(reminders);
    }

    private RemindersComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }
}
