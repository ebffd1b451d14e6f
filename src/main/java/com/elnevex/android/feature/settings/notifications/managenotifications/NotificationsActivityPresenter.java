/*
 * Drives the screen that hosts the push and email notification tabs. On binding it triggers both
 * preference syncs, labels the screen and turns done clicks into a save. A save runs only when
 * hasChanges reports a difference; otherwise the done click just finishes the view. The save
 * passes through ioScheduler for updatePreferences and comes back through uiScheduler before the
 * view is touched. Errors are split by networkErrorView: those it does not accept are reported and
 * shown as a generic error, and the rest are not.
 */
package com.elnevex.android.feature.settings.notifications.managenotifications;

import app.base.BasePresenter;

import cj.l_2;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.network.retrofit.UserSettings;

import app.errorreport.CrashlyticsLogger;
import app.errorreport.ErrorReporter;

import app.errors.ErrorFilter;

import java.util.Objects;

import v8.EmailNotificationsPreferences;
import v8.PushNotificationsPreferences;

import ul.a_2;

import app.notifications.NotificationPreferencesSync;

public final class NotificationsActivityPresenter extends BasePresenter {

  private final NotificationPreferencesSync useCase;
  private final q_2 ioScheduler;
  private final q_2 uiScheduler;
  private final ErrorFilter networkErrorView;

  public NotificationsActivityPresenter(
      NotificationPreferencesSync useCase,
      q_2 ioScheduler,
      q_2 uiScheduler,
      ErrorFilter networkErrorView
  ) {
    this.useCase = useCase;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.networkErrorView = networkErrorView;
  }

  /**
   * True only when at least one load* result is non-null and either the push pair or the email
   * pair differs by Objects.equals. For example, two null load* results give false even if the
   * get* results are set, while equal push values with differing email values give true.
   */
  private boolean hasChanges() {
    PushNotificationsPreferences pushNotificationsPreferences1 = useCase.loadPushPreferences();
    EmailNotificationsPreferences emailNotificationsPreferences1 =
        useCase.loadEmailPreferences();
    PushNotificationsPreferences pushNotificationsPreferences2 =
        useCase.getPushPreferences();
    EmailNotificationsPreferences emailNotificationsPreferences2 =
        useCase.getEmailPreferences();
    return (pushNotificationsPreferences1 != null || emailNotificationsPreferences1 != null)
        && (!Objects.equals(pushNotificationsPreferences1, pushNotificationsPreferences2)
        || !Objects.equals(emailNotificationsPreferences1, emailNotificationsPreferences2));
  }

  public void bindView(NotificationsActivityView view) {
    super.attachView(view);

    useCase.syncEmailPreferences();
    useCase.syncPushPreferences();

    view.setTitle(R.string.settings_menu_manage_notifications);
    view.setTabLabels(R.string.notifications_tab_push, R.string.notifications_tab_email);

    // Only a true emission closes the screen; false emissions are ignored.
    addDisposable(view.closeRequests()
        .S(finish -> {
          if (finish) view.finish();
        }));

    // The first lambda finishes the view and returns false when hasChanges is false, so an
    // unchanged done click closes the screen instead of saving. Note that updatePreferences takes
    // the email preferences before the push preferences.
    l_2<UserSettings> saveObservable = view.doneClicks()
        .t(ignore -> {
          // Nothing to save: close the screen instead
          if (!hasChanges()) {
            view.finish();
            return false;
          }
          return true;
        })
        .o(ignore -> view.showSaving())
        .K(ioScheduler)
        .u(ignore -> useCase.updatePreferences(
            useCase.loadEmailPreferences(), useCase.loadPushPreferences()).u())
        .K(uiScheduler);

    l_2<UserSettings> saveResult = saveObservable
        .m(catchAllError -> {
          a_2.d(catchAllError);

          // Every error disables interaction, but only errors that networkErrorView does not
          // accept are reported and shown as the generic error.
          view.setInteractive(false);
          if (!networkErrorView.accepts(catchAllError)) {
            ErrorReporter.report(catchAllError);
            view.showGenericError();
          }
        })
        .M();

    addDisposable(saveResult
        .T(userSettings -> {
          view.setInteractive(true);
        }, t -> {
          CrashlyticsLogger.recordException(t);
          a_2.d(t);
        })
    );
  }

  /**
   * Operations the presenter calls on the screen; closeRequests emits true to ask for closing, and
   * only the arrival of a doneClicks value matters, not its content.
   */
  public interface NotificationsActivityView {
    void setTitle(int title);

    void setTabLabels(int push, int email);

    l_2<Boolean> closeRequests();

    l_2<Object> doneClicks();

    void showSaving();

    void finish();

    void setInteractive(boolean interactive);

    void showGenericError();

  }
}
