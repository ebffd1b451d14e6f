/*
 * Runs the type-a-story screen: attachView subscribes to the view's title, story, tag-click and
 * save-click streams and registers every subscription with addDisposable. Both input streams, each
 * paired with the other, feed updateSaveButton so the save control follows the latest trimmed
 * text. A tag click builds a draft from the current fields and starts a manual upload of one text
 * item, dated from the constructor's story date and carrying the tagged children. A save click
 * only finishes the view.
 */
package com.elnevex.android.feature.upload.typestory;

import app.base.BasePresenter;

import cj.l_2;

import com.elnevex.android.R;
import com.elnevex.android.model.upload.UploadItem;
import com.elnevex.android.model.upload.UploadProvider;
import com.elnevex.android.model.content.ContentType;

import gj.b_2;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import app.upload4.UploadManager;

public final class TypeStoryPresenter extends BasePresenter {

  private final UploadManager uploadManager;
  private final LocalDate storyDate;
  private final List taggedChildren;

  public TypeStoryPresenter(UploadManager uploadManager, LocalDate storyDate, List taggedChildren) {
    this.uploadManager = uploadManager;
    this.storyDate = storyDate;
    this.taggedChildren = taggedChildren;
  }

  /**
   * Save is enabled only when both trimmed fields are non-empty; a title "Trip" with text ""
   * disables it.
   */
  private void updateSaveButton(StoryDraft storyDraft) {
    if (storyDraft.getTitle().length() > 0 && storyDraft.getText().length() > 0) {
      ((TypeStoryView) getView()).enableSave();
    } else {
      ((TypeStoryView) getView()).disableSave();
    }
  }

  public void attachView(TypeStoryView view) {
    // updateSaveButton reaches the view through getView(), so the view is taken before any stream
    // is subscribed.
    super.takeView(view);
    view.showTitle(R.string.upload_details_title_story);

    // Collect story inputs from fields
    l_2 storyInput = view.getTitleInput()
        .j0(view.getStoryInput(),
            (title, story) -> ToStoryDraft.INSTANCE.invoke(title, story));
    b_2 subscribe1 =
        storyInput.S((storyInputEvent) -> updateSaveButton((StoryDraft) storyInputEvent));
    addDisposable(subscribe1);

    // Capture new story input from fields
    l_2 newStoryInput = view.getStoryInput()
        .j0(view.getTitleInput(),
            (story, title) -> ToStoryDraftSwapped.INSTANCE.invoke(story, title));
    // The reverse pairing, starting from story input, uses the swapped combiner so the draft still
    // keeps title first.
    b_2 subscribe2 =
        newStoryInput.S((storyInputEvent) -> updateSaveButton((StoryDraft) storyInputEvent));
    addDisposable(subscribe2);

    // Create instance of Story on tag click
    l_2 inputStoryTag = view.getTagClicks()
        .i0(view.getTitleInput(),
            view.getStoryInput(),
            (click, title, story) -> ToStoryDraftWithTag.INSTANCE.invoke(click, title, story));
    b_2 subscribe =
        inputStoryTag.S((storyInputEvent -> {
          StoryDraft storyDraft = (StoryDraft) storyInputEvent;
          UploadProvider provider = UploadProvider.ANDROID_PROVIDER;
          ArrayList<UploadItem> uploadItems = new ArrayList<>();
          // The timestamp joins storyDate with the current clock time in the device's default
          // zone, formatted as an ISO offset date-time string; taggedChildren is copied into a new
          // list for the item.
          uploadItems.add(
              new UploadItem(null,
                  storyDate.atTime(LocalTime.now())
                      .atZone(ZoneId.systemDefault())
                      .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                  null,
                  false,
                  ContentType.TEXT.getType(),
                  provider.getProvider(),
                  0L,
                  false,
                  null,
                  0,
                  0,
                  storyDraft.getTitle(),
                  storyDraft.getText(),
                  new ArrayList(taggedChildren)));
          // The upload starts before showSaved, with the Android provider's name passed both
          // inside the item and as the provider argument.
          uploadManager.startManualUploads(uploadItems, provider.getProvider());
          view.showSaved();
        }));
    addDisposable(subscribe);

    b_2 subscribe3 = view.getSaveClicks()
        .S((storyInputEvent) -> {
          view.finish();
        });
    addDisposable(subscribe3);
  }

  static final class StoryDraft {
    private final String title;
    private final String storyText;

    public StoryDraft(String title, String storyText) {
      this.title = title;
      this.storyText = storyText;
    }

    public String getText() {
      return storyText;
    }

    public String getTitle() {
      return title;
    }
  }

  public interface TypeStoryView {
    l_2 getTitleInput();

    l_2 getStoryInput();

    l_2 getSaveClicks();

    l_2 getTagClicks();

    void enableSave();

    void disableSave();

    void showTitle(int resId);

    void showSaved();

    void finish();
  }
}
