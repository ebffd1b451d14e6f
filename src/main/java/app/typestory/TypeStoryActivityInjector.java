/*
 * Writes a presenter into a type story activity's public field during member injection; it does
 * nothing else.
 */
package app.typestory;

import com.elnevex.android.feature.upload.typestory.TypeStoryActivity;
import com.elnevex.android.feature.upload.typestory.TypeStoryPresenter;

public abstract class TypeStoryActivityInjector {
  public static void injectUploader(TypeStoryActivity activity, TypeStoryPresenter uploader) {
    activity.presenter = uploader;
  }
}
