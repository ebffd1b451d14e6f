/*
 * Contract with a single inject method that takes a CreateChildSuccessActivity.
 */
package app.createchild;

import com.elnevex.android.feature.createchild.success.CreateChildSuccessActivity;

public interface ActivityInjector {
    void inject(CreateChildSuccessActivity activity);
}
