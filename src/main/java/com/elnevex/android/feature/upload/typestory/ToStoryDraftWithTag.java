/*
 * Three-argument combiner used when a tag is clicked; it builds a trimmed StoryDraft from the
 * title and story text.
 */
package com.elnevex.android.feature.upload.typestory;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class ToStoryDraftWithTag extends Lambda implements Function3 {
  public static final ToStoryDraftWithTag INSTANCE = new ToStoryDraftWithTag();

  public final TypeStoryPresenter.StoryDraft toStoryDraft(Object any, String title, String storyText) {
    // The first value, the click event, must be non-null but otherwise takes no part in the draft.
    Intrinsics.checkNotNullParameter(any, "Any");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(storyText, "story");
    return new TypeStoryPresenter.StoryDraft(StringsKt.trim(title).toString(),
        StringsKt.trim(storyText).toString());
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    return this.toStoryDraft(p1, (String)p2, (String)p3);
  }

  ToStoryDraftWithTag() {
    super(3);
  }
}
