/*
 * Assigns the given presenter directly to the activity's presenter field and replaces any value
 * the field already held.
 */
package app.createchild;

import com.elnevex.android.feature.createchild.success.CreateChildSuccessActivity;
import com.elnevex.android.feature.createchild.success.CreateChildSuccessPresenter;

public abstract class CreateChildSuccessInjector {
    public static void injectPresenter(CreateChildSuccessActivity activity,
                                       CreateChildSuccessPresenter presenter) {
        activity.presenter = presenter;
    }
}
