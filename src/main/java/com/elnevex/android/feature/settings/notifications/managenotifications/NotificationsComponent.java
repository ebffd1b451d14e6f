/*
 * Wires presenters into three notification settings screens: the activity, the settings fragment
 * and the channel fragment. Each inject method builds a fresh presenter. Every presenter gets its
 * own NotificationPreferencesSync from createSettingsStore, built from the user preferences and
 * the push service, so no store instance is shared between screens. build() passes the stored
 * AppComponent to bj.b_2.a before creating the impl.
 */
package com.elnevex.android.feature.settings.notifications.managenotifications;

import app.di.AppComponent;

import app.notifications.di.NotificationsActivityMembersInjector;
import app.notifications.di.NotificationsChannelFragmentMembersInjector;
import app.notifications.di.NotificationsSettingsFragmentMembersInjector;

import app.notifications.NotificationPreferencesSync;

public abstract class NotificationsComponent {

  public static NotificationsComponentBuilder builder() {
    return new NotificationsComponentBuilder();
  }

  private static final class NotificationsComponentImpl implements app.notifications.di.NotificationsComponent {

    private final NotificationsComponentImpl self = this;

    private final AppComponent appComponent;

    private NotificationsComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void injectSettingsFragment(NotificationsFragment notificationsFragment) {
      injectFragmentMembers(notificationsFragment);
    }

    @Override
    public void injectChannelFragment(NotificationsChannelFragment dialog) {
      injectDialogMembers(dialog);
    }

    @Override
    public void injectActivity(NotificationsActivity presenterInjector) {
      injectActivityMembers(presenterInjector);
    }

    private NotificationsFragment injectFragmentMembers(NotificationsFragment instance) {
      NotificationsSettingsFragmentMembersInjector.injectPresenter(instance,
          createFragmentPresenter());
      return instance;
    }

    private NotificationsActivity injectActivityMembers(NotificationsActivity instance) {
      NotificationsActivityMembersInjector.injectPresenter(instance,
          createPresenter());
      return instance;
    }

    private NotificationsChannelFragment injectDialogMembers(NotificationsChannelFragment instance) {
      NotificationsChannelFragmentMembersInjector.injectPresenter(instance,
          createDialogPresenter());
      return instance;
    }

    /**
     * The fragment presenter needs only the store and a context. The activity presenter below
     * takes the event bus, the network service and the background executor as well.
     */
    private NotificationsFragmentPresenter createFragmentPresenter() {
      return new NotificationsFragmentPresenter(createSettingsStore(),
          bj.b_2.c(appComponent.getContext()));
    }

    private NotificationsActivityPresenter createPresenter() {
      return new NotificationsActivityPresenter(createSettingsStore(),
          bj.b_2.c(appComponent.getEventBus()),
          bj.b_2.c(appComponent.getRetrofitService()),
          bj.b_2.c(appComponent.getBackgroundExecutor()));
    }

    /**
     * Called once per presenter, so two screens open at once each hold a separate store built from
     * the same AppComponent getters.
     */
    private NotificationPreferencesSync createSettingsStore() {
      return new NotificationPreferencesSync(bj.b_2.c(appComponent.getUserPreferences()),
          bj.b_2.c(appComponent.getPushService()));
    }

    /**
     * The channel fragment receives a ManageNotificationsPresenter, a different class from the
     * other two, built from a store and a context.
     */
    private ManageNotificationsPresenter createDialogPresenter() {
      return new ManageNotificationsPresenter(createSettingsStore(),
          bj.b_2.c(appComponent.getContext()));
    }
  }

  public static final class NotificationsComponentBuilder {

    private AppComponent appComponent;

    private NotificationsComponentBuilder() {
    }

    public NotificationsComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = bj.b_2.b(appComponent);
      return this;
    }

    /**
     * Creates a new component on each call. NotificationsActivity and NotificationsFragment each
     * build their own.
     */
    public app.notifications.di.NotificationsComponent build() {
      bj.b_2.a(appComponent, AppComponent.class);

      return new NotificationsComponentImpl(appComponent);
    }
  }
}
