/*
 * Static setters that write the review activity's presenter and drag-and-drop controller straight
 * into its fields, with no null checks. The class is abstract and has only static members.
 */
package flatcardsreview;

import app.montage.PageReorderController;

import com.elnevex.android.feature.printing.review.flatcards.FlatCardReviewPresenter;
import com.elnevex.android.feature.printing.review.flatcards.FlatObsaTecActivity;

public abstract class FlatObsaTecInjector {
  public static void injectPresenter(FlatObsaTecActivity instance,
      FlatCardReviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPageReorderController(FlatObsaTecActivity instance,
      PageReorderController dragAndDropHelper) {
    instance.dragAndDropHelper = dragAndDropHelper;
  }
}
