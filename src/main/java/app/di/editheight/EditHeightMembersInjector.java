/*
 * Declares one callback that fills an edit-height activity's members from outside it.
 */
package app.di.editheight;

import com.elnevex.android.feature.detailview.editheight.EditHeightActivity;

public interface EditHeightMembersInjector {
    void inject(EditHeightActivity activity);
}
