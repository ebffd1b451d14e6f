/*
 * Assigns an already built PageReorderController and AlleRexPresenter directly to
 * AlleRexActivity's fields, so these can be set after the activity is constructed.
 */
package app.allerex;

import com.elnevex.android.feature.printing.review.montage.AlleRexActivity;
import com.elnevex.android.feature.printing.review.montage.AlleRexPresenter;

import app.montage.PageReorderController;

public abstract class AlleRexInjections
{

  /**
   * Sets the activity's dragAndDropHelper field.
   */
  public static void injectImageLoader(
          AlleRexActivity alleRexInjections, PageReorderController helper)
  {
    alleRexInjections.dragAndDropHelper = helper;
  }

  public static void injectMontagePresenter(
          AlleRexActivity alleRexInjections, AlleRexPresenter pres)
  {
    alleRexInjections.presenter = pres;
  }
}
