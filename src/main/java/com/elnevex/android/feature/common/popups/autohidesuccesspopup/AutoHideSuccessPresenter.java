/*
 * Presenter for the success popup. It holds the title, the optional message and the icon, and
 * pushes them into the view on bind. It then schedules the view's finish after four seconds. The
 * timer subscription is passed to addDisposable on the base presenter.
 */
package com.elnevex.android.feature.common.popups.autohidesuccesspopup;

import java.util.concurrent.TimeUnit;

import app.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AutoHideSuccessPresenter extends BasePresenter {
   private final String title;
   private final String message;
   private final int iconRes;

   public AutoHideSuccessPresenter(String title, String message, int iconRes) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.title = title;
      this.message = message;
      this.iconRes = iconRes;
   }

   /**
    * Adapter that lets the Rx consumer call a Kotlin Function1; the Unit it returns is discarded.
    */
   private static final void invokeFunction(Function1 function1, Object p0) {
      Intrinsics.checkNotNullParameter(function1, "$tmp0");
      function1.invoke(p0);
   }

   public void bindView(AutoHideSuccessView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The view is attached to the base presenter before the setters run.
      super.attachView(view);
      view.setTitle(this.title);
      String message = this.message;
      // A null message hides the view's message area instead of setting empty text.
      if (message != null) {
         view.setMessage(message);
      } else {
         view.hideMessage();
      }

      view.setIcon(this.iconRes);
      // closes the popup after four seconds
      Observable<Long> timer = Observable.timer(4000L, TimeUnit.MILLISECONDS);
      KeyboardHiddenListener listener = new KeyboardHiddenListener(view);
      // Observable.timer emits a single 0L once the delay ends, on RxJava's computation scheduler
      // by default, and the listener then calls view.finish.
      Disposable disposable = timer.subscribe(value -> AutoHideSuccessPresenter.invokeFunction(listener, value));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   /**
    * Contract the popup activity fulfils; finish is called when the four-second timer fires.
    */
   public interface AutoHideSuccessView {
      void finish();

      void hideMessage();

      void setIcon(int iconDrawableRes);

      void setMessage(String message);

      void setTitle(String title);
   }
}
