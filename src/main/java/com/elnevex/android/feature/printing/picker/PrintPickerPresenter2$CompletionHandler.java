/*
 * Reacts to a save click's Boolean. On true it opens the order screen for the presenter's product
 * and the stored print creation's id, then finishes the view. On false it does nothing.
 */
package com.elnevex.android.feature.printing.picker;

import ak.Unit;

import com.elnevex.network.retrofit.PrintCreation;

import app.printing.product.ProductType;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class PrintPickerPresenter2$CompletionHandler extends Lambda implements Function1 {
   final PrintPickerPresenter2.PrintPickerView $view;
   final PrintPickerPresenter2 this$0;

   PrintPickerPresenter2$CompletionHandler(PrintPickerPresenter2.PrintPickerView $view, PrintPickerPresenter2 $receiver) {
      super(1);
      this.$view = $view;
      this.this$0 = $receiver;
   }

   public final void handle(Boolean saved) {
      Intrinsics.c(saved);
      if (saved) {
         PrintPickerPresenter2.PrintPickerView view = this.$view;
         ProductType product = PrintPickerPresenter2.access$getProduct(this.this$0);
         Intrinsics.c(product);
         // printCreation is set only by the creation handler in bindView, so a true save must come
         // after a creation has arrived.
         PrintCreation creation = PrintPickerPresenter2.access$getPrintCreation(this.this$0);
         if (creation == null) {
            Intrinsics.s("printCreation");
            creation = null;
         }

         view.navigateToOrder(product, creation.getId());
         this.$view.finish();
      }
   }

   @Override
   public Object invoke(Object o) {
      handle((Boolean) o);
      return Unit.INSTANCE;
   }
}
