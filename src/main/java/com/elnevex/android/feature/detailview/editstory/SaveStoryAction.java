/*
 * Forwards a draft's title and text to the view's saveStory and returns Unit; the presenter makes
 * one per bind, holding the bound view.
 */
package com.elnevex.android.feature.detailview.editstory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class SaveStoryAction implements Function1<EditStoryPresenter.StoryDraft, Unit> {
  final EditStoryPresenter.EditStoryView view;

  SaveStoryAction(EditStoryPresenter.EditStoryView view) {
    this.view = view;
  }

  @Override public Unit invoke(EditStoryPresenter.StoryDraft draft) {
    view.saveStory(draft.getTitle(), draft.getText());
    return Unit.INSTANCE;
  }
}
