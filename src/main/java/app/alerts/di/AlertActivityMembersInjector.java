/*
 * Declares the single method that fills in the injected members of an AlertActivity.
 */
package app.alerts.di;

import com.elnevex.android.feature.notices.alerts.AlertActivity;

public interface AlertActivityMembersInjector {
  void injectMembers(AlertActivity instance);
}
