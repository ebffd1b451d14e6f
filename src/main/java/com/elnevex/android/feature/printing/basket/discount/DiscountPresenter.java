/*
 * Drives a discount-code screen through the DiscountView interface, wiring the view's lifecycle
 * events, code changes, close clicks and confirm-save clicks once bindView attaches it. Each
 * entered code is trimmed; an empty one triggers deleteDiscountCodes, and any other goes to
 * addDiscountCode. The basket returned by either request is kept in editedBasket until a true
 * confirm-save click hands it to view.saveBasket. Failures turn loading off; an invalid code gets
 * its own message, and other errors not accepted by networkErrorView are reported and shown as a
 * generic error.
 */
package com.elnevex.android.feature.printing.basket.discount;

import androidx.annotation.StringRes;

import app.base.BasePresenter;

import cj.l_2;
import cj.q_2;

import com.elnevex.android.R;
import app.albums.PrintRepository;
import app.errors.ErrorFilter;
import app.errorreport.ErrorReporter;
import com.elnevex.network.exception.DiscountCodeNotValidException;
import com.elnevex.network.retrofit.Basket;

import ij.Consumer;

import ul.Timber;

import wk.StringsKt;

public final class DiscountPresenter extends BasePresenter<DiscountPresenter.DiscountView> {

  private final PrintRepository printRepository;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  private final ErrorFilter networkErrorView;
  private final String discountCode;

  /**
   * Stays null until a repository request succeeds, so a save confirmed before then passes null to
   * saveBasket.
   */
  private Basket editedBasket;

  public DiscountPresenter(
      PrintRepository printRepository,
      q_2 uiScheduler,
      q_2 ioScheduler,
      ErrorFilter networkErrorView,
      String discountCode
  ) {
    this.printRepository = printRepository;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.networkErrorView = networkErrorView;
    this.discountCode = discountCode;
  }

  public void bindView(DiscountView view) {
    super.attachView(view);

    view.setupView();
    view.showMessage(R.string.print_basket_redeem);

    // A null code leaves the field unfilled and, in match, makes every comparison fail.
    String initialCode = discountCode;
    if (initialCode != null) {
      view.showCode(initialCode);
    }

    view.clearCodeError();

    // Each string from lifecycleEvents is checked against discountCode by match.
    addDisposable(view.lifecycleEvents().S(match(view)));

    // The combiner ignores its lifecycle argument and keeps only the trimmed code.
    addDisposable(
        view.codeChanges()
            .o(code -> saveEditedBasket())
            .j0(view.lifecycleEvents(), (event, code) -> trim(code))
            .t(code -> {
              // An empty code removes the discount instead of redeeming one.
              if (code.isEmpty()) {
                // Trimming runs before this check, so a code of "  " becomes "" and leads to this
                // delete request.
                startLoadingBasket();
                return false;
              }
              return true;
            })
            .K(ioScheduler)
            .u(code -> printRepository.addDiscountCode(code).u())
            .K(uiScheduler)
            .m(handleError(view))
            .M()
            .S(basketObservable -> {
              // Kept for saveEditedBasket, which reads the field when the user confirms.
              editedBasket = basketObservable;

              view.setLoading(true);
            })
    );

    addDisposable(view.closeClicks().S(o -> view.finish()));
  }

  /**
   * Removes the basket's discount codes and stores the returned basket in editedBasket, the same
   * as a successful redeem does; a failure is logged, turns loading off and is handled like the
   * non-validation errors in handleError.
   */
  private void startLoadingBasket() {
    addDisposable(
        printRepository.deleteDiscountCodes()
            .u()
            .K(uiScheduler)
            .W(ioScheduler)
            .T(success -> {
                  editedBasket = success;

                  getView().setLoading(true);
                },
                error -> {
                  Timber.d(error);

                  getView().setLoading(false);

                  // Errors that networkErrorView accepts skip both the report and the generic
                  // message.
                  if (!networkErrorView.accepts(error)) {
                    ErrorReporter.report(error);
                    getView().showGenericError();
                  }
                })
    );
  }

  /**
   * For example, " AB12 " becomes "AB12".
   */
  private String trim(String code) {
    return StringsKt.trim(code).toString();
  }

  /**
   * Every event first shows loading; then, for example, "AB12" against a stored "AB12" clears the
   * error, while any other string, or any string when discountCode is null, shows it.
   */
  private Consumer<String> match(DiscountView view) {
    return enteredCode -> {
      view.showLoading();

      if (!enteredCode.equals(discountCode)) {
        view.showCodeError();
      } else {
        view.clearCodeError();
      }
    };
  }

  /**
   * Loading is turned off first in every case, and DiscountCodeNotValidException gets its own
   * message without being reported.
   */
  private Consumer<? super Throwable> handleError(DiscountView view) {
    return e -> {
      view.setLoading(false);

      if (e instanceof DiscountCodeNotValidException) {
        view.showErrorMessage(R.string.print_discount_code_not_valid);
      } else {
        if (!networkErrorView.accepts(e)) {
          ErrorReporter.report(e);
          view.showGenericError();
        }
      }
    };
  }

  /**
   * Only true confirmations save.
   */
  private void saveEditedBasket() {
    addDisposable(
        getView().confirmSaveClicks()
            .S(confirmed -> {
              if (confirmed) {
                getView().saveBasket(editedBasket);
              }
            })
    );
  }

  public interface DiscountView {

    void setupView();

    void showMessage(@StringRes int messageResId);

    void showGenericError();

    void showErrorMessage(@StringRes int messageResId);

    void showCode(String code);

    void clearCodeError();

    void showCodeError();

    void showLoading();

    void setLoading(boolean loading);

    void saveBasket(Basket basket);

    l_2<String> lifecycleEvents();

    l_2<String> codeChanges();

    l_2<Object> closeClicks();

    l_2<Boolean> confirmSaveClicks();

    void finish();
  }
}
