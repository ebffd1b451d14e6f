/*
 * Drives the start-over popup for a saved print creation identified by creationResumeId. bindView
 * attaches the view and subscribes to two of its event streams. A retry click reloads the creation
 * through PrintRepository, stores it as the saved creation and opens the editor for it. A create
 * request instead deletes the creation and shows the product page. Each stream dismisses the popup
 * on the uiScheduler, runs the repository call after observeOn(ioScheduler), and returns to the
 * uiScheduler for the view calls; failures go to MissingItemErrorHandler or CreationErrorHandler.
 */
package com.elnevex.android.feature.printing.store.startover;

import android.content.Context;

import app.base.BasePresenter;

import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;
import com.elnevex.network.exception.PrintMissingItemException;
import com.elnevex.network.retrofit.PrintCreation;


import app.errors.ErrorFilter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.errorreport.ErrorReporter;

import app.montage.ProductMappingsKt;

import app.printing.product.ProductType;

import cj.l_2;
import cj.q_2;

import app.albums.PrintRepository;

public final class StartOverPresenter extends BasePresenter {
   private final q_2 ioScheduler;
   private final ErrorFilter networkErrorView;
   private final PrintRepository printRepository;
   private final q_2 uiScheduler;
   private final Context context;
   private final ProductType productType;
   private final String creationResumeId;
   private final String productId;

   /**
    * All eight arguments are required: checkNotNullParameter throws before any field is set if one
    * is null. productId and productType are used only after a deletion, while creationResumeId is
    * used by both streams.
    */
   public StartOverPresenter(PrintRepository printRepository, q_2 uiScheduler, q_2 ioScheduler, ErrorFilter networkErrorView, Context context, String productId, ProductType productType, String creationResumeId) {
      Intrinsics.checkNotNullParameter(printRepository, "printRepository");
      Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
      Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
      Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(productId, "productId");
      Intrinsics.checkNotNullParameter(productType, "productType");
      Intrinsics.checkNotNullParameter(creationResumeId, "creationResumeId");
      this.printRepository = printRepository;
      this.uiScheduler = uiScheduler;
      this.ioScheduler = ioScheduler;
      this.networkErrorView = networkErrorView;
      this.context = context;
      this.productId = productId;
      this.productType = productType;
      this.creationResumeId = creationResumeId;
   }

   public void bindView(final StartOverPresenter.StartOverView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Attached first because showMissingItemPopup later reaches the view through getView()
      // rather than through the parameter.
      super.attachView(view);
      // Created once per bindView call. doOnError invokes this same handler for every failure on
      // the reload stream.
      Function1 missingItemErrorHandler = new StartOverPresenter.MissingItemErrorHandler(view, this);
      // retry() resubscribes after an error so later clicks are still handled
      l_2 missingItem = view.retryClicks()
              .observeOn(this.uiScheduler)
              .doOnNext(it -> view.dismiss())
              .observeOn(this.ioScheduler)
              .flatMap(it -> {
                 // The click value is only null-checked. Every click loads the same
                 // creationResumeId given to the constructor.
                 Intrinsics.checkNotNullParameter(it, "it");
                 return printRepository.getPrintCreation(creationResumeId).toObservable();
              })
              .observeOn(this.uiScheduler)
              .doOnError(error -> missingItemErrorHandler.invoke(error))
              .retry();
      // The cast is needed because the chain is untyped. The creation is stored with
      // setSavedCreation before openEditor is called, and finish() comes last.
      gj.Disposable openCreationSubscription = missingItem.subscribe(creation -> {
         PrintCreation print = (PrintCreation)creation;
         printRepository.setSavedCreation(print);
         view.hideLoading();
         // Only the first page decides the product type. get(0) needs at least one page, and
         // checkNotNull throws if that page has no template id. The resume id is passed to the
         // editor unchanged.
         String templateId = print.getPages().get(0).getTemplateId();
         Intrinsics.checkNotNull(templateId);
         view.openEditor(ProductMappingsKt.toProductType(templateId), creationResumeId);
         view.finish();
      });
      Intrinsics.checkNotNullExpressionValue(openCreationSubscription, "subscribe(...)");
      this.addDisposable(openCreationSubscription);
      // Unlike the reload handler, this one has no branch for PrintMissingItemException, so a
      // missing creation during delete is handled like any other error.
      Function1 creationErrorHandler = new StartOverPresenter.CreationErrorHandler(view, this);
      gj.Disposable creationError = view.createRequests()
              .observeOn(this.uiScheduler)
              .doOnNext(it -> view.dismiss())
              .observeOn(this.ioScheduler)
              .flatMap(it -> {
                 Intrinsics.checkNotNullParameter(it, "it");
                 // Deletes the creation instead of loading it. The subscriber ignores the emitted
                 // value and uses it only as the signal that deletion finished.
                 return printRepository.deletePrintCreation(creationResumeId).toObservable();
              })
              .observeOn(this.uiScheduler)
              .doOnError(error -> creationErrorHandler.invoke(error))
              .retry()
              .subscribe(it -> {
                 // Shows the product with the productId and productType given to the constructor,
                 // then closes the popup.
                 view.hideLoading();
                 view.showProduct(productId, productType);
                 view.finish();
              });
      Intrinsics.checkNotNullExpressionValue(creationError, "subscribe(...)");
      this.addDisposable(creationError);
   }

   /**
    * Reads the view through getView(), so it must run only while a view is attached. Its only
    * caller is MissingItemErrorHandler.
    */
   private final void showMissingItemPopup() {
      StartOverPresenter.StartOverView view = (StartOverPresenter.StartOverView)this.getView();
      String missingItemTitle = this.context.getString(R.string.print_missing_item_title);
      Intrinsics.checkNotNullExpressionValue(missingItemTitle, "getString(...)");
      String missingItemDescription = this.context.getString(R.string.print_missing_item_message);
      Intrinsics.checkNotNullExpressionValue(missingItemDescription, "getString(...)");
      String missingItemOk = this.context.getString(R.string.close_alert_action_ok);
      Intrinsics.checkNotNullExpressionValue(missingItemOk, "getString(...)");
      // The three texts are looked up from resources through context each time the popup is shown.
      view.showPopup(new ConfigurableBottomPopupParams(R.drawable.baby_face, "1.125", 0.57F, missingItemTitle, missingItemDescription, missingItemOk, null));
   }

   /**
    * Implemented by the screen: retryClicks and createRequests supply the streams bindView
    * subscribes to, and the other methods are the commands the presenter sends back.
    */
   public interface StartOverView {
      void dismiss();
      void openEditor(ProductType productType, String creationId);
      l_2 createRequests();
      l_2 retryClicks();
      void showGenericError();
      void showPopup(ConfigurableBottomPopupParams params);
      void hideLoading();
      void finish();
      void showProduct(String productId, ProductType productType);
   }

   /**
    * Handles failures of the delete stream. Loading is always hidden first. The error is then
    * reported and a generic error shown, unless networkErrorView.accepts it, in which case nothing
    * more happens here.
    */
   static final class CreationErrorHandler extends Lambda implements Function1 {
      final StartOverPresenter.StartOverView view;
      final StartOverPresenter presenter;

      public final void handleError(Throwable error) {
         view.hideLoading();
         if (!presenter.networkErrorView.accepts(error)) {
            ErrorReporter.report(error);
            view.showGenericError();
         }
      }

      CreationErrorHandler(StartOverPresenter.StartOverView view, StartOverPresenter presenter) {
         super(1);
         this.view = view;
         this.presenter = presenter;
      }

      /**
       * Entry point used by doOnError: it casts the argument to Throwable and returns Unit, as a
       * Kotlin function object must.
       */
      @Override
      public Object invoke(Object p1) {
         this.handleError((Throwable)p1);
         return Unit.INSTANCE;
      }
   }

   /**
    * Handles failures of the reload stream, and always hides loading first. A
    * PrintMissingItemException shows the missing-item popup and is not reported. An error accepted
    * by networkErrorView gets no further handling here. Any other error is reported and shows the
    * generic error.
    */
   static final class MissingItemErrorHandler extends Lambda implements Function1 {
      final StartOverPresenter.StartOverView view;
      final StartOverPresenter presenter;

      public final void handleError(Throwable error) {
         view.hideLoading();
         if (error instanceof PrintMissingItemException) {
            presenter.showMissingItemPopup();
         } else if (!presenter.networkErrorView.accepts(error)) {
            ErrorReporter.report(error);
            view.showGenericError();
         }
      }

      MissingItemErrorHandler(StartOverPresenter.StartOverView view, StartOverPresenter presenter) {
         super(1);
         this.view = view;
         this.presenter = presenter;
      }

      @Override
      public Object invoke(Object p1) {
         this.handleError((Throwable)p1);
         return Unit.INSTANCE;
      }
   }
}
