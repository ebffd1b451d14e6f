/*
 * Kotlin one-argument function that takes a Boolean and passes its stored item position to
 * swipeOpened.b only when that value is true; it always returns Unit.
 */
package com.elnevex.android.feature.upload.uploadprogress.uploadslist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SwipeOpenedListener extends Lambda implements Function1 {

  final int position;
  final yj.b_2 swipeOpened;

  SwipeOpenedListener(yj.b_2 swipeOpened, int position) {
    super(1);
    this.swipeOpened = swipeOpened;
    this.position = position;
  }

  @Override
  public Object invoke(Object obj) {
    Boolean bool = (Boolean) obj;
    if (bool) {
      swipeOpened.b(position);
    }
    return Unit.INSTANCE;
  }
}
