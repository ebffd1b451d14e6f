package com.elnevex.android.feature.settings.notifications.reminders;

import app.base.BasePresenter;

import app.errorreport.CrashlyticsLogger;
import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;
import app.styleable.BackPressedEvent;
import app.notifications.NotificationItem;
import logging.Logger2;
import app.toggle.ToggleState;
import app.settings.reminders.ViralHookSettingsRepository;

import cj.l_2;
import cj.q_2;

import com.elnevex.android.R;


import java.util.ArrayList;
import java.util.List;

public final class RemindersPresenter extends BasePresenter {

  private final ViralHookSettingsRepository useCase;
  private final q_2 ioScheduler;
  private final q_2 uiScheduler;
  private final ErrorFilter networkErrorView;
  private final ArrayList<NotificationItem> items;
  /**
   * These keys are given to the list items and compared with clicked items' keys to tell the two
   * toggles apart.
   */
  private final String emailKey;
  private final String pushKey;
  private boolean emailEnabled;
  private boolean pushEnabled;
  /**
   * The saved flags are set only in attachView. hasChanges compares the working flags against
   * them.
   */
  private boolean savedEmailEnabled;
  private boolean savedPushEnabled;

  public RemindersPresenter(ViralHookSettingsRepository useCase, q_2 ioScheduler,
      q_2 uiScheduler, ErrorFilter networkErrorView) {
    this.useCase = useCase;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.networkErrorView = networkErrorView;
    items = new ArrayList<>();
    emailKey = "remindersEmails";
    pushKey = "remindersPushes";
  }

  public void attachView(final RemindersView remindersView) {
    super.attach(remindersView);

    ToggleState savedSettings = useCase.loadSettings();
    // The enabled value maps to email and visible maps to push. Working and saved copies start
    // equal, so hasChanges is false until a click.
    savedEmailEnabled = savedSettings.getEnabled();
    emailEnabled = savedSettings.getEnabled();
    savedPushEnabled = savedSettings.getVisible();
    pushEnabled = savedSettings.getVisible();

    remindersView.setHeaderTitle(R.string.settings_menu_reminders);
    remindersView.setDividerText(R.string.reminders_divider);
    remindersView.setupRecyclerView();
    // The items reflect the loaded state only. Clicks change the flags but never rebuild the list.
    buildItems(savedEmailEnabled, savedPushEnabled);
    remindersView.showItems(items);

    gj.Disposable remindersClicks = remindersView.itemClicks()
        .subscribe(notificationItem -> {
          // Clicks on an item with any other key are ignored.
          if (emailKey.equals(notificationItem.getKey())) {
            emailEnabled = !emailEnabled;
          } else if (pushKey.equals(notificationItem.getKey())) {
            pushEnabled = !pushEnabled;
          }
        });
    addSubscription(remindersClicks);

    addSubscription(remindersView.dismissRequests()
        .subscribe(accepted -> {
          // The screen closes only when the dialog reports true.
          if (accepted) {
            remindersView.finish();
          }
        }));

    // Leaves at once when nothing changed, otherwise saves the new state first.
    addSubscription(remindersView.backPresses()
        .filter(backPressedEvent -> {
          // Unchanged state finishes immediately, and the event is dropped so no save starts.
          if (hasChanges()) {
            return true;
          } else {
            remindersView.finish();
            return false;
          }
        })
        .doOnNext(backPressedEvent -> remindersView.showFullScreenDialog())
        .observeOn(ioScheduler)
        .flatMap(
            accepted -> useCase.saveSettings(new ToggleState(emailEnabled, pushEnabled))
                .toObservable())
        .observeOn(uiScheduler)
        .doOnError(t -> {
          remindersView.setLoading(false);
          // Errors accepted by networkErrorView are neither reported nor alerted here. Every error
          // first clears the loading state.
          if (!networkErrorView.accepts((Throwable) t)) {
            ErrorReporter.report((Throwable) t);
            remindersView.showServerError();
          }
        })
        .retry()
        .subscribe(settings -> remindersView.setLoading(true), t -> {
          CrashlyticsLogger.log(String.valueOf(t));
          Logger2.error((Throwable) t);
        }));
  }

  private boolean hasChanges() {
    // Example: saved email true, push false. One email click makes email false, so this returns
    // true. A second click restores true, so this returns false and back leaves without saving.
    return savedEmailEnabled != emailEnabled || savedPushEnabled != pushEnabled;
  }

  private void buildItems(boolean remindersEmailsEnabled, boolean remindersPushesEnabled) {
    // The list is cleared first so it holds exactly two items: email, then push.
    items.clear();
    NotificationItem emailItem =
        new NotificationItem(R.string.notification_by_email, emailKey, R.drawable.ic_email);
    emailItem.setChecked(remindersEmailsEnabled);
    items.add(emailItem);
    NotificationItem pushItem =
        new NotificationItem(R.string.notification_by_push, pushKey, R.drawable.ic_pushes);
    pushItem.setChecked(remindersPushesEnabled);
    items.add(pushItem);
  }

  /**
   * Contract the activity implements: render calls plus the three input streams the presenter
   * subscribes to, and finish to close the screen.
   */
  public interface RemindersView {

    void setHeaderTitle(int resId);

    void setDividerText(int resId);

    void showServerError();

    void setupRecyclerView();

    void showFullScreenDialog();

    l_2<Boolean> dismissRequests();

    l_2<BackPressedEvent> backPresses();

    l_2<NotificationItem> itemClicks();

    void showItems(List<NotificationItem> items);

    void setLoading(boolean saving);

    void finish();
  }
}
