/*
 * Error callback for PurchaseManager.notifyNoReceipt, shared through INSTANCE. Every throwable
 * goes to ul.a_2.d. Errors other than SocketTimeoutException and UnknownHostException are also
 * passed to ErrorReporter, so a failed notice caused only by connectivity is not reported.
 */
package app.purchase.di;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.errorreport.ErrorReporter;

final class NoReceiptErrorLogger extends Lambda implements Function1 {
  public static final NoReceiptErrorLogger INSTANCE =
          new NoReceiptErrorLogger();

  NoReceiptErrorLogger() {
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
