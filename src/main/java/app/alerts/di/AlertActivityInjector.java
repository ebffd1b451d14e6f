/*
 * Assigns a given AlertPresenter to the presenter field of an AlertActivity, with no checks on
 * either argument.
 */
package app.alerts.di;

import com.elnevex.android.feature.notices.alerts.AlertActivity;
import com.elnevex.android.feature.notices.alerts.AlertPresenter;

public abstract class AlertActivityInjector {

  public static void injectPresenter(AlertActivity instance, AlertPresenter presenter) {
    instance.presenter = presenter;
  }
}
