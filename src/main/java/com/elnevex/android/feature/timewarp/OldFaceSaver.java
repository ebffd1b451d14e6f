/*
 * Stores the older image's detected point on a TimeWarp. The ItemLayout's width and height go into
 * weights A and B and are logged. The shared latch then counts down so the worker waiting on it
 * can continue.
 */
package com.elnevex.android.feature.timewarp;

import app.ui.layout.ItemLayout;

import com.elnevex.android.storage.entities.TimeWarp;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

final class OldFaceSaver extends Lambda implements Function1 {
  final TimeWarp warp;
  final CountDownLatch latch;

  public final void saveOldFace(final ItemLayout coordinate) {
    warp.setWeightA(coordinate.getWidth());
    warp.setWeightB(coordinate.getHeight());
    Logger.log("TW saving face coordinates old x %f and y %f",
        coordinate.getWidth(), coordinate.getHeight());
    // The count-down comes last, after the weights are set, so the thread that returns from await
    // sees both values.
    latch.countDown();
  }

  @Override
  public Object invoke(Object p1) {
    saveOldFace((ItemLayout) p1);
    return Unit.INSTANCE;
  }

  OldFaceSaver(TimeWarp warp, final CountDownLatch latch) {
    super(1);
    this.warp = warp;
    this.latch = latch;
  }
}
