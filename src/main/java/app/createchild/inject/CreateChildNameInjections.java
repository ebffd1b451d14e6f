/*
 * Sets a CreateChildNameActivity's presenter by writing its presenter field directly, so that
 * field must be visible from this package.
 */
package app.createchild.inject;

import com.elnevex.android.feature.createchild.createchildname.CreateChildNameActivity;
import com.elnevex.android.feature.createchild.createchildname.CreateChildNamePresenter;

public abstract class CreateChildNameInjections {
   public static void injectPresenter(CreateChildNameActivity activity, CreateChildNamePresenter presenter) {
      activity.presenter = presenter;
   }
}
