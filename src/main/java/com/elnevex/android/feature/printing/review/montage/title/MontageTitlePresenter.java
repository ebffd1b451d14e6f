/*
 * Edits a montage title kept in the text elements named bottom_text on page "0" of a print
 * creation. attachView shows any title the screen was given, copies each text change into the
 * title field with a one-line character counter, and loads the creation on the IO scheduler,
 * filling the field from it when no title was given. Close clicks and close relay events both lead
 * to close, which writes the title into the creation and sends it with editPrintCreation when it
 * differs. The creation and title fields are shared by the load, edit and close paths.
 */
package com.elnevex.android.feature.printing.review.montage.title;

import app.albums.PrintRepository;
import app.base.BasePresenter;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.review.message.CreationTexts;
import com.elnevex.network.retrofit.PrintCreation;

import io.reactivex.Observable;

/**
 * Edits a montage's title, the text under its photos. The creation is loaded to fill a title the
 * screen was not given; closing saves the title back when it changed.
 */
public final class MontageTitlePresenter extends BasePresenter<MontageTitlePresenter.MontageTitleView> {
  static final String PAGE = "0";
  static final String TITLE = "bottom_text";

  private final PrintRepository printRepository;
  private final cj.q_2 uiScheduler;
  private final cj.q_2 ioScheduler;
  private final String creationId;
  private final String givenTitle;
  private PrintCreation creation;
  /**
   * Holds the latest text from titleChanges; close compares this field, not the view's contents,
   * with the creation's stored text.
   */
  private String title = "";

  public MontageTitlePresenter(PrintRepository printRepository, cj.q_2 uiScheduler, cj.q_2 ioScheduler,
      String creationId, String title) {
    this.printRepository = printRepository;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.creationId = creationId;
    this.givenTitle = title;
  }

  @Override
  public void attachView(MontageTitleView view) {
    super.attachView(view);
    view.setActionBarTitle(R.string.print_review_montage_title);
    if (givenTitle != null) {
      view.setTitle(givenTitle);
    }
    addDisposable(Observable.wrap(view.titleChanges()).subscribe(text -> {
      title = (String) text;
      // The limit is one line of characters, so a 12-character title shows "12/30".
      view.setSubtitleWithCount(R.string.montage_title_counter, CreationTexts.counter(title, 1));
    }));
    addDisposable(Observable.merge(Observable.wrap(view.throttledCloseClicks()),
        Observable.wrap(view.getCloseRelay())).subscribe(click -> close(view)));
    view.setLoadingVisible(true);
    addDisposable(printRepository.getPrintCreation(creationId).subscribeOn(ioScheduler)
        .observeOn(uiScheduler).subscribe(loaded -> {
          creation = loaded;
          view.setLoadingVisible(false);
          // A title passed in takes precedence over the stored one, but the loaded creation is
          // still kept so close can save into it.
          if (givenTitle == null) {
            view.setTitle(CreationTexts.read(loaded, PAGE, TITLE));
          }
        }, error -> {
          // A failed load closes the screen.
          view.setLoadingVisible(false);
          view.dismiss();
        }));
  }

  /** Saves a changed title (PUT of the creation), then closes; an unchanged one just closes. */
  private void close(MontageTitleView view) {
    // Until the load succeeds, creation is null and close only dismisses; a title equal to the
    // stored text also skips the save.
    if (creation == null || title.equals(CreationTexts.read(creation, PAGE, TITLE))) {
      view.dismiss();
      return;
    }
    // Read before write so the creation can be put back if the save fails.
    String previous = CreationTexts.read(creation, PAGE, TITLE);
    CreationTexts.write(creation, PAGE, TITLE, title);
    view.setLoadingVisible(true);
    addDisposable(printRepository.editPrintCreation(creationId, creation).subscribeOn(ioScheduler)
        .observeOn(uiScheduler).subscribe(saved -> {
          view.setLoadingVisible(false);
          view.dismiss();
        }, error -> {
          // On failure the old text goes back into the creation and the screen stays open; the
          // next close sees the difference again and retries the save.
          CreationTexts.write(creation, PAGE, TITLE, previous);
          view.setLoadingVisible(false);
        }));
  }

  public interface MontageTitleView {
    void setActionBarTitle(int titleResId);

    void setTitle(String title);

    ej.m_2 titleChanges();

    void setSubtitleWithCount(int subtitleResId, String currentValueText);

    ej.m_2 throttledCloseClicks();

    ej.m_2 getCloseRelay();

    ej.m_2 lifecycle();

    void setLoadingVisible(boolean isVisible);

    void dismiss();
  }
}
