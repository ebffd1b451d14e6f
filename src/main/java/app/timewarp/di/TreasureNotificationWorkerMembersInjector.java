/*
 * Holds two independent static setters that place a Context and user preferences into the treasure
 * notification worker's fields; either can be called first, and neither checks its argument.
 */
package app.timewarp.di;

import android.content.Context;

import com.elnevex.android.feature.timewarp.TreasureNotificationWorker;
import com.elnevex.android.storage.UserPreferences;

public abstract class TreasureNotificationWorkerMembersInjector {
  public static void injectContext(TreasureNotificationWorker instance, Context context) {
    instance.context = context;
  }

  public static void injectUserPreferences(TreasureNotificationWorker instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
