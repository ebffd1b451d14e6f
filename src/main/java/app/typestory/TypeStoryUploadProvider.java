/*
 * Holds a story date and a list of tagged children, and creates a type story presenter from them
 * plus an upload manager. Each createUploader call builds a new presenter from the stored date and
 * list.
 */
package app.typestory;

import com.elnevex.android.feature.upload.typestory.TypeStoryPresenter;

import app.upload4.UploadManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class TypeStoryUploadProvider {
  private final LocalDate storyDate;
  private final List taggedChildren;

  public TypeStoryUploadProvider(
      LocalDate storyDate,
      List taggedChildren) {
    // Both values are required, so a null fails here rather than in the presenter.
    Intrinsics.checkNotNullParameter(storyDate, "storyDate");
    Intrinsics.checkNotNullParameter(taggedChildren, "taggedChildren");
    this.storyDate = storyDate;
    this.taggedChildren = taggedChildren;
  }

  public final TypeStoryPresenter createUploader(UploadManager uploadManager) {
    Intrinsics.checkNotNullParameter(uploadManager, "uploadManager");
    return new TypeStoryPresenter(uploadManager, storyDate, taggedChildren);
  }
}
