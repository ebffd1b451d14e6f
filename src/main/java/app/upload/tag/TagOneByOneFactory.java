/*
 * Keeps a non-null list of upload items, and each create call builds a new feature-package
 * TagOneByOnePresenter around that same list instance.
 */
package app.upload.tag;

import com.elnevex.android.feature.upload.tagonebyone.TagOneByOnePresenter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TagOneByOneFactory
{
    private final List uploadItems;

    public TagOneByOneFactory(List uploadItems)
    {
        Intrinsics.checkNotNullParameter(uploadItems, "uploadItems");
        this.uploadItems = uploadItems;
    }

    public final TagOneByOnePresenter create()
    {
        return new TagOneByOnePresenter(this.uploadItems);
    }
}
