/*
 * Builds a feature-package TagOneByOnePresenter by calling create on the given TagOneByOneFactory,
 * and checkNotNullFromProvides rejects a null result.
 */
package app.upload.tag;

import com.elnevex.android.feature.upload.tagonebyone.TagOneByOnePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagOneByOneViewModelProvider implements Factory<TagOneByOnePresenter> {
    public static TagOneByOnePresenter provideViewModel(TagOneByOneFactory factory) {
        return Preconditions.checkNotNullFromProvides(factory.create());
    }
}
