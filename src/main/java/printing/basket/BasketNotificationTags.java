/*
 * Exposes the fixed work name string through a static getter.
 */
package printing.basket;

public abstract class BasketNotificationTags {

  private static final String WORK_NAME = "BASKET_NOTIFICATION_WORK";

  public static final String getWorkName() {
    return WORK_NAME;
  }
}
