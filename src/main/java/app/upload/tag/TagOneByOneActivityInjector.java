/*
 * Declares the hook that fills a TagOneByOneActivity's injected fields.
 */
package app.upload.tag;

import com.elnevex.android.feature.upload.tagonebyone.TagOneByOneActivity;

public interface TagOneByOneActivityInjector {
    void inject(TagOneByOneActivity tagOneByOneActivity);
}
