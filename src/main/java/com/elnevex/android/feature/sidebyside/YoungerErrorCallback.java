/*
 * Error callback for the younger photo's face detection: it ignores the Throwable and counts the
 * shared latch down once, so the worker waiting on that latch is released even when detection
 * fails.
 */
package com.elnevex.android.feature.sidebyside;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class YoungerErrorCallback extends Lambda implements Function1 {
  final CountDownLatch latch;

  YoungerErrorCallback(CountDownLatch latch) {
    super(1);
    this.latch = latch;
  }

  @Override
  public Object invoke(Object error) {
    this.countDownOnError((Throwable) error);
    return Unit.INSTANCE;
  }

  public final void countDownOnError(Throwable it) {
    this.latch.countDown();
  }
}
