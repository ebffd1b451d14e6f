/*
 * Stores the given feature-package TagOneByOnePresenter, passed in as viewModel, directly in a
 * TagOneByOneActivity's presenter field.
 */
package app.upload.tag;

import com.elnevex.android.feature.upload.tagonebyone.TagOneByOneActivity;
import com.elnevex.android.feature.upload.tagonebyone.TagOneByOnePresenter;

public abstract class TagOneByOneActivityMembersInjector {
    public static void injectViewModel(TagOneByOneActivity instance, TagOneByOnePresenter viewModel) {
        instance.presenter = viewModel;
    }
}
