/*
 * Two independent static setters that write the user preferences and the context into a
 * BasketNotificationWorker; they create nothing and may be called in either order.
 */
package printing.basket;

import android.content.Context;

import com.elnevex.android.feature.printing.basket.notification.BasketNotificationWorker;
import com.elnevex.android.storage.UserPreferences;

public abstract class BasketNotificationFieldInjector {

  public static void injectUserPreferences(
      BasketNotificationWorker instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectContext(BasketNotificationWorker instance, Context context) {
    instance.context = context;
  }
}
