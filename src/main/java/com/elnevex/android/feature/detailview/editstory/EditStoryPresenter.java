/*
 * Drives an edit-story screen. bind fills the view with the stored title and story, then turns
 * pairs from the view's title and story sources into StoryDraft objects for updateSaveState, which
 * toggles the save control. Save clicks turn the latest pair into a saveStory call, and close
 * clicks finish the view. Every result of S goes to addDisposable. bind must come after
 * construction, because updateSaveState reads getView and compares each draft with the
 * constructor's initial values.
 */
package com.elnevex.android.feature.detailview.editstory;

import cj.l_2;

import com.elnevex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.base.BasePresenter;

public final class EditStoryPresenter extends BasePresenter<EditStoryPresenter.EditStoryView> {
  private final String initialTitle;
  private final String initialStory;

  public void bind(EditStoryView view) {
    super.attachView(view);
    view.setTitleRes(R.string.detailview_cell_editstory);
    view.setTitleText(initialTitle);
    view.setStoryText(initialStory);

    // Title-led pairing: the lambda only casts its arguments and hands them to
    // TrimmedDraftFactory, title first.
    l_2 titleStoryObs = view.titleChanges().j0(view.storyChanges(),
        (title, story) -> TrimmedDraftFactory.INSTANCE.invoke((String) title, (String) story));
    Function1<StoryDraft, Unit> titleStoryHandler = new CombinedTitleStoryHandler();
    addDisposable(titleStoryObs.S(draft -> titleStoryHandler.invoke((StoryDraft) draft)));

    // Story-led pairing yields (story, title), and ReversedDraftFactory swaps them so the draft
    // still holds the title first. Both pairings end in handleStoryInput.
    l_2 storyTitleObs = view.storyChanges().j0(view.titleChanges(),
        (story, title) -> ReversedDraftFactory.INSTANCE.invoke((String) story, (String) title));
    Function1<StoryDraft, Unit> storyTitleHandler = new CombinedStoryTitleHandler();
    addDisposable(storyTitleObs.S(draft -> storyTitleHandler.invoke((StoryDraft) draft)));

    // AnyDraftFactory drops the click value. This path calls saveStory without consulting
    // updateSaveState.
    l_2 saveDraftObservable = view.saveClicks()
        .i0(view.titleChanges(),
            view.storyChanges(),
            (o, title, story) -> AnyDraftFactory.INSTANCE.invoke(o, (String) title, (String) story));
    Function1<StoryDraft, Unit> saveAction = new SaveStoryAction(view);
    addDisposable(saveDraftObservable.S(draft -> saveAction.invoke((StoryDraft) draft)));

    addDisposable(view.closeClicks().S(o -> view.finish()));
  }

  private void handleStoryInput(StoryDraft storyDraft) {
    updateSaveState(storyDraft);
  }

  // Saving needs both fields filled and at least one of them changed from its initial value.
  private void updateSaveState(StoryDraft draft) {
    // Initial values are compared as given, without g_2.r0. Example: with initial (Trip, Day one),
    // the draft (Trip, Day two) fails the first clause but passes the second, so save is enabled.
    // The draft ("", Day two) fails both clauses.
    if ((!draft.getTitle().isEmpty()
        && !draft.getTitle().equals(initialTitle)
        && (!draft.text.isEmpty()))
        || ((!draft.text.isEmpty()
        && !draft.text.equals(initialStory)
        && (!draft.getTitle().isEmpty())))) {
      getView().enableSave();
    } else {
      getView().disableSave();
    }
  }

  public EditStoryPresenter(String initialTitle, String initialStory) {
    this.initialTitle = initialTitle;
    this.initialStory = initialStory;
  }

  static final class StoryDraft {
    private final String title;
    private final String text;

    public StoryDraft(String title, String text) {
      this.title = title;
      this.text = text;
    }

    public String getText() {
      return text;
    }

    public String getTitle() {
      return title;
    }
  }

  public interface EditStoryView {
    void setTitleRes(int textRes);

    void setTitleText(String text);

    void setStoryText(String text);

    void enableSave();

    void disableSave();

    l_2 titleChanges();

    l_2 storyChanges();

    l_2 saveClicks();

    void saveStory(String title, String text);

    void finish();

    l_2 closeClicks();
  }

  private final class CombinedTitleStoryHandler implements Function1<StoryDraft, Unit> {
    @Override public Unit invoke(StoryDraft storyDraft) {
      handleStoryInput(storyDraft);
      return Unit.INSTANCE;
    }
  }

  private final class CombinedStoryTitleHandler implements Function1<StoryDraft, Unit> {

    @Override public Unit invoke(StoryDraft storyDraft) {
      handleStoryInput(storyDraft);
      return Unit.INSTANCE;
    }
  }
}
