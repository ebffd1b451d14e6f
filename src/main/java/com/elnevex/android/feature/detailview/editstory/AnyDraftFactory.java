/*
 * Builds the save-click StoryDraft, dropping the click value and storing title and story, each
 * passed through g_2.r0 and then toString.
 */
package com.elnevex.android.feature.detailview.editstory;

import kotlin.jvm.functions.Function3;

import wk.g_2;

enum AnyDraftFactory implements Function3<Object, String, String, EditStoryPresenter.StoryDraft> {
  INSTANCE;

  @Override
  public EditStoryPresenter.StoryDraft invoke(Object o, String title, String story) {
    return new EditStoryPresenter.StoryDraft(g_2.r0(title).toString(), g_2.r0(story).toString());
  }
}
