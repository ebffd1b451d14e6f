/*
 * Static setters that write dependencies straight into a BookReviewActivity: injectNavigator sets
 * its dragAndDropHelper field from a PageReorderController, and injectPresenter sets its presenter
 * field.
 */
package app.printing.review;

import com.elnevex.android.feature.printing.review.book.BookReviewActivity;
import com.elnevex.android.feature.printing.review.book.PrintReviewPresenter;

import app.montage.PageReorderController;

public abstract class BookReviewActivityInjection {

  public static void injectNavigator(BookReviewActivity instance,
      PageReorderController dragAndDropHelper) {
    instance.dragAndDropHelper = dragAndDropHelper;
  }

  public static void injectPresenter(BookReviewActivity instance, PrintReviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
