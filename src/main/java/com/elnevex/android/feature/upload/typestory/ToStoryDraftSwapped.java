/*
 * Same combiner as ToStoryDraft but taking the story text first and the title second, for the
 * stream that starts from story input.
 */
package com.elnevex.android.feature.upload.typestory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class ToStoryDraftSwapped extends Lambda implements Function2 {
  public static final ToStoryDraftSwapped INSTANCE = new ToStoryDraftSwapped();

  public final TypeStoryPresenter.StoryDraft toStoryDraft(String storyText, String title) {
    Intrinsics.checkNotNullParameter(storyText, "story");
    Intrinsics.checkNotNullParameter(title, "title");
    // Arguments are swapped back so the draft still stores title first; the inputs (" Once ",
    // "Trip") yield title "Trip" and text "Once".
    return new TypeStoryPresenter.StoryDraft(StringsKt.trim(title).toString(),
        StringsKt.trim(storyText).toString());
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    return this.toStoryDraft((String)p1, (String)p2);
  }

  ToStoryDraftSwapped() {
    super(2);
  }
}
