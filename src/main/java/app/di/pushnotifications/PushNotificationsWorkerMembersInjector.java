/*
 * Static setters write injected values straight into a PushNotificationsWorker's fields; the
 * ContentState given to injectRepository is stored in the worker's logoutManager field.
 */
package app.di.pushnotifications;

import android.content.Context;

import com.elnevex.android.feature.pushnotifications.PushNotificationsWorker;
import content.edit.ContentState;

public abstract class PushNotificationsWorkerMembersInjector {
  public static void injectContext(PushNotificationsWorker instance, Context context) {
    instance.context = context;
  }

  public static void injectRepository(PushNotificationsWorker instance, ContentState repository) {
    instance.logoutManager = repository;
  }
}
