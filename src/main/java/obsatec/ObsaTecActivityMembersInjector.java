/*
 * Single static setter that assigns a PrintReviewCardPresenter to an ObsaTecActivity's presenter
 * field, with no null check.
 */
package obsatec;

import com.elnevex.android.feature.printing.review.cards.ObsaTecActivity;
import com.elnevex.android.feature.printing.review.cards.PrintReviewCardPresenter;

public abstract class ObsaTecActivityMembersInjector {
  public static void injectPresenter(ObsaTecActivity instance,
      PrintReviewCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
