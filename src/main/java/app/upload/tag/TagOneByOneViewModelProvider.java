package app.upload.tag;

import com.elnevex.android.feature.upload.tagonebyone.TagOneByOneViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger provider that obtains the view model from TagOneByOneFactory.
 */
public abstract class TagOneByOneViewModelProvider implements Factory<TagOneByOneViewModel> {
    public static TagOneByOneViewModel provideViewModel(TagOneByOneFactory factory) {
        // Throws NullPointerException if the factory returns null.
        return (TagOneByOneViewModel) Preconditions.checkNotNullFromProvides(factory.create());
    }
}
