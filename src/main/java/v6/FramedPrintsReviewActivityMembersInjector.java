package v6;

import com.elnevex.android.feature.printing.review.framedprints.FramedPrintsReviewActivity;

/**
 * Fills the injectable fields of an activity that already exists.
 */
public interface FramedPrintsReviewActivityMembersInjector {
  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  void injectMembers(FramedPrintsReviewActivity instance);
}
