/*
 * Counts down the shared latch when detection on the older image fails, so the waiting worker is
 * released without coordinates; the error itself is not kept.
 */
package com.elnevex.android.feature.timewarp;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OldErrorHandler extends Lambda implements Function1 {
  final CountDownLatch latch;

  public final void onOldError(final Throwable exception) {
    latch.countDown();
  }

  @Override
  public Object invoke(Object p1) {
    // A non-Throwable argument fails here with a ClassCastException, before the latch is touched.
    onOldError((Throwable) p1);
    return Unit.INSTANCE;
  }

  OldErrorHandler(final CountDownLatch latch) {
    super(1);
    this.latch = latch;
  }
}
