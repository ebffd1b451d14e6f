/*
 * Error callback for the product-id lookup in PurchaseManager.checkSubscriptionFreeze, shared
 * through INSTANCE. Each throwable goes to ul.a_2.d. Errors other than SocketTimeoutException and
 * UnknownHostException are also sent to ErrorReporter, so a failed lookup caused only by
 * connectivity is not reported.
 */
package app.purchase.di;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.errorreport.ErrorReporter;

final class SubscriptionFreezeErrorLogger extends Lambda implements Function1 {
  public static final SubscriptionFreezeErrorLogger INSTANCE =
          new SubscriptionFreezeErrorLogger();

  SubscriptionFreezeErrorLogger() {
    super(1);
  }

  public final void handleError(Throwable throwable) {
    ul.a_2.d(throwable);

    if (!(throwable instanceof SocketTimeoutException)
            && !(throwable instanceof UnknownHostException)) {
      ErrorReporter.report(throwable);
    }
  }

  @Override
  public Object invoke(Object o) {
    handleError((Throwable) o);
    return Unit.INSTANCE;
  }

}
