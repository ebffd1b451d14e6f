/*
 * Sets an edit-height activity's presenter field to the presenter the caller supplies; neither
 * argument is checked.
 */
package app.di.editheight;

import com.elnevex.android.feature.detailview.editheight.EditHeightActivity;
import com.elnevex.android.feature.detailview.editheight.EditHeightPresenter;

public abstract class EditHeightInjector {

    public static void inject(EditHeightActivity activity, EditHeightPresenter presenter) {
        activity.presenter = presenter;
    }
}
