/*
 * Pairs a title and story text into a StoryDraft, trimming leading and trailing whitespace from
 * each; the shared INSTANCE serves as the title-first combiner in TypeStoryPresenter.
 */
package com.elnevex.android.feature.upload.typestory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class ToStoryDraft extends Lambda implements Function2 {
  public static final ToStoryDraft INSTANCE = new ToStoryDraft();

  public final TypeStoryPresenter.StoryDraft toStoryDraft(String title, String storyText) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(storyText, "story");
    // Trimming lets whitespace-only input count as empty, so a title of "  " becomes "" and keeps
    // save disabled.
    return new TypeStoryPresenter.StoryDraft(StringsKt.trim(title).toString(),
        StringsKt.trim(storyText).toString());
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    return this.toStoryDraft((String)p1, (String)p2);
  }

  ToStoryDraft() {
    super(2);
  }
}
