package printing.basket;

import com.elnevex.android.feature.printing.basket.notification.BasketNotificationWorker;

/**
 * Declares one method that fills a BasketNotificationWorker's injectable fields.
 */
public interface BasketNotificationMembersInjector {

  void injectMembers(BasketNotificationWorker arg);
}
