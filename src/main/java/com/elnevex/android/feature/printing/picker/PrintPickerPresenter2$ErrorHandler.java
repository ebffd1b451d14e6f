/*
 * Handles a failure on the next-click save chain. It logs the throwable, turns off the submitting
 * state and reports the error. It resets the view unless the presenter's network error filter
 * accepts the throwable.
 */
package com.elnevex.android.feature.printing.picker;

import ak.Unit;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

import logging.Logger2;

import app.errorreport.ErrorReporter;

final class PrintPickerPresenter2$ErrorHandler extends Lambda implements Function1 {
   final PrintPickerPresenter2.PrintPickerView $view;
   final PrintPickerPresenter2 this$0;

   PrintPickerPresenter2$ErrorHandler(PrintPickerPresenter2.PrintPickerView $view, PrintPickerPresenter2 $receiver) {
      super(1);
      this.$view = $view;
      this.this$0 = $receiver;
   }

   public final void handle(Throwable throwable) {
      Intrinsics.f(throwable, "throwable");
      Logger2.d(throwable);
      this.$view.setSubmitting(false);
      ErrorReporter.report(throwable);
      // Only errors the filter rejects reset the view. Accepted errors leave the picker's state as
      // it is.
      if (!PrintPickerPresenter2.access$getNetworkErrorView(this.this$0).accepts(throwable)) {
         this.$view.reset();
      }
   }

   @Override
   public Object invoke(Object o) {
      handle((Throwable) o);
      return Unit.INSTANCE;
   }
}
