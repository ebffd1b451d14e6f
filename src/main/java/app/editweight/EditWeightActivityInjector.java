/*
 * Writes the given presenter straight into the public presenter field of an EditWeightActivity,
 * replacing any earlier value.
 */
package app.editweight;

import com.elnevex.android.feature.detailview.editweight.EditWeightActivity;
import com.elnevex.android.feature.detailview.editweight.EditWeightPresenter;

public abstract class EditWeightActivityInjector {
  public static void injectPresenter(EditWeightActivity target, EditWeightPresenter presenter) {
    target.presenter = presenter;
  }
}
