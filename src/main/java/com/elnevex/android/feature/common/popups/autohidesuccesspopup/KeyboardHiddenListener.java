/*
 * One-argument function object that ignores the Long it receives from the timer, finishes the held
 * view and returns Unit.
 */
package com.elnevex.android.feature.common.popups.autohidesuccesspopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class KeyboardHiddenListener extends Lambda implements Function1 {
   final AutoHideSuccessPresenter.AutoHideSuccessView view;

   public final void onTimeout(Long it) {
      this.view.finish();
   }

   @Override
   public Object invoke(Object value) {
      this.onTimeout((Long)value);
      return Unit.INSTANCE;
   }

   KeyboardHiddenListener(AutoHideSuccessPresenter.AutoHideSuccessView view) {
      // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
      super(1);
      this.view = view;
   }
}
