/*
 * Forwards a failure of checkFreeze, with a fixed text, to a_2.e and returns Unit so it fits
 * Function1<Throwable, Unit>.
 */
package app.albums;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ok.Lambda;

import ul.a_2;

final class CheckFreezeErrorLogger extends Lambda implements Function1<Throwable, Unit> {

  public static final CheckFreezeErrorLogger INSTANCE = new CheckFreezeErrorLogger();

  @Override
  public Unit invoke(Throwable throwable) {
    a_2.e(throwable, "Check freeze error");
    return Unit.INSTANCE;
  }

  CheckFreezeErrorLogger() {super(1);}
}
