/*
 * Builds a StoryDraft from story-first arguments and swaps them back so the title comes first;
 * each string passes through g_2.r0 and then toString.
 */
package com.elnevex.android.feature.detailview.editstory;

import kotlin.jvm.functions.Function2;

import wk.g_2;

enum ReversedDraftFactory implements Function2<String, String, EditStoryPresenter.StoryDraft> {
  INSTANCE;

  @Override
  public EditStoryPresenter.StoryDraft invoke(String story, String title) {
    return new EditStoryPresenter.StoryDraft(g_2.r0(title).toString(), g_2.r0(story).toString());
  }
}
