/*
 * Declares the single method that injects an EditWeightActivity's members.
 */
package app.editweight;

import com.elnevex.android.feature.detailview.editweight.EditWeightActivity;

public interface EditWeightActivityMembers {
  void inject(EditWeightActivity activity);
}
