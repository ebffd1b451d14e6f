/*
 * Builds a StoryDraft from title-first arguments in the same order, each string passed through
 * g_2.r0 and then toString.
 */
package com.elnevex.android.feature.detailview.editstory;

import kotlin.jvm.functions.Function2;

import wk.g_2;

enum TrimmedDraftFactory implements Function2<String, String, EditStoryPresenter.StoryDraft> {
  INSTANCE;

  @Override
  public EditStoryPresenter.StoryDraft invoke(String title, String story) {
    return new EditStoryPresenter.StoryDraft(g_2.r0(title).toString(), g_2.r0(story).toString());
  }
}
