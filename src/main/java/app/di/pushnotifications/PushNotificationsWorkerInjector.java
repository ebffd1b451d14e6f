/*
 * Declares the single hook that fills a PushNotificationsWorker's injected fields.
 */
package app.di.pushnotifications;

import com.elnevex.android.feature.pushnotifications.PushNotificationsWorker;

public abstract class PushNotificationsWorkerInjector {

  public abstract void inject(PushNotificationsWorker worker);
}
