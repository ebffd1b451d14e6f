/*
 * Error callback for the product-id lookup in PurchaseManager.verifyCachedPurchases, shared
 * through the single INSTANCE. Every throwable is passed to ul.a_2.d. Only errors that are neither
 * SocketTimeoutException nor UnknownHostException also go to ErrorReporter, so timed-out or
 * offline requests are not reported.
 */
package app.purchase.di;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.errorreport.ErrorReporter;

final class CachedPurchaseErrorLogger extends Lambda implements Function1 {
  public static final CachedPurchaseErrorLogger INSTANCE =
          new CachedPurchaseErrorLogger();

  CachedPurchaseErrorLogger() {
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
