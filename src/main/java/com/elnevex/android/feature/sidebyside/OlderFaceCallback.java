/*
 * Result callback for the older photo's face detection: it copies the ItemLayout into the shared
 * FlashbackComparison and then counts the latch down, so the worker's await returns with these
 * fields already written.
 */
package com.elnevex.android.feature.sidebyside;

import app.flashback.model.FlashbackComparison;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.layout.ItemLayout;

final class OlderFaceCallback extends Lambda implements Function1 {
  final FlashbackComparison comparison;
  final CountDownLatch latch;

  OlderFaceCallback(FlashbackComparison comparison, CountDownLatch latch) {
    super(1);
    this.comparison = comparison;
    this.latch = latch;
  }

  @Override
  public Object invoke(Object itemLayout) {
    this.saveOlderFace((ItemLayout) itemLayout);
    return Unit.INSTANCE;
  }

  public final void saveOlderFace(ItemLayout itemLayout) {
    ul.a_2.a("SbS saving face coordinates for older x %f and y %f - width %d", itemLayout.getX(),
      itemLayout.getY(), itemLayout.getFaceWidth());
    // Older x goes into youngerScale, y into olderScale, face width into youngerY and face count
    // into olderY; doWork reads these exact slots.
    this.comparison.setYoungerScale(itemLayout.getX());
    this.comparison.setOlderScale(itemLayout.getY());
    this.comparison.setYoungerY(itemLayout.getFaceWidth());
    this.comparison.setOlderY(itemLayout.getFaceCount());
    this.latch.countDown();
  }
}
