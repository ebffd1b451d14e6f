/*
 * Drives the cover text editor. attachView fills the two fields, records every edit in topText and
 * bottomText, and loads the creation on the IO scheduler to fill any field that was not handed in.
 * close is reached from throttledCloseClicks or getCloseRelay. It compares the edits with the
 * creation's cover-page texts, then either dismisses the screen or writes the edits in and sends
 * the creation with editPrintCreation. creation stays null until the load succeeds, and every
 * subscription is handed to addDisposable.
 */
package com.elnevex.android.feature.printing.review.book.message;

import app.albums.PrintRepository;
import app.base.BasePresenter;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.review.message.CreationTexts;
import com.elnevex.network.retrofit.PrintCreation;

import io.reactivex.Observable;

/**
 * Edits a book's cover title (its top text) and subtitle (its bottom text). The creation is loaded
 * to fill a text the screen was not given; closing saves the texts back when they changed.
 */
public final class BookMessagePresenter extends BasePresenter<BookMessagePresenter.BookMessageView> {
  /**
   * These are the page and element keys for every CreationTexts read and write in this class; the
   * cover is the page keyed "0".
   */
  static final String COVER_PAGE = "0";
  static final String TOP = "text_top";
  static final String BOTTOM = "text_bottom";

  private final PrintRepository printRepository;
  private final cj.q_2 uiScheduler;
  private final cj.q_2 ioScheduler;
  private final String creationId;
  /**
   * These are the texts handed in by the caller. When a value is non-null it wins over the loaded
   * creation, whose texts only fill a field whose given value was null.
   */
  private final String givenTopText;
  private final String givenBottomText;
  private PrintCreation creation;
  /**
   * These hold the latest text of each field, updated by the change streams. They start empty so
   * that equals in close works before any change arrives.
   */
  private String topText = "";
  private String bottomText = "";

  public BookMessagePresenter(PrintRepository printRepository, cj.q_2 uiScheduler, cj.q_2 ioScheduler,
      String creationId, String topText, String bottomText) {
    this.printRepository = printRepository;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.creationId = creationId;
    this.givenTopText = topText;
    this.givenBottomText = bottomText;
  }

  @Override
  public void attachView(BookMessageView view) {
    super.attachView(view);
    view.setActionBarTitle(R.string.print_message_title);
    view.setTitleResource(R.string.book_message_label);
    view.setHintResource(R.string.book_message_hint);
    // Given texts are shown at once, before the load; the stored text later fills a field only if
    // its given value was null.
    if (givenTopText != null) {
      view.setTopText(givenTopText);
    }
    if (givenBottomText != null) {
      view.setBottomText(givenBottomText);
    }
    addDisposable(Observable.wrap(view.topTextChanges()).subscribe(text -> {
      topText = (String) text;
      // The raw stream's items are cast to String. Both fields pass 1 to counter, whereas the card
      // screen passes a per-element line count.
      view.setTopLimitCounter(CreationTexts.counter(topText, 1));
    }));
    addDisposable(Observable.wrap(view.bottomTextChanges()).subscribe(text -> {
      bottomText = (String) text;
      view.setBottomLimitCounter(CreationTexts.counter(bottomText, 1));
    }));
    // Both close sources end in the same close call, so either one can trigger a save.
    addDisposable(Observable.merge(Observable.wrap(view.throttledCloseClicks()),
        Observable.wrap(view.getCloseRelay())).subscribe(click -> close(view)));
    // The loading view stays visible until the load succeeds or fails. On failure the screen is
    // dismissed, because close cannot save without a creation.
    view.setLoadingVisible(true);
    addDisposable(printRepository.getPrintCreation(creationId).subscribeOn(ioScheduler)
        .observeOn(uiScheduler).subscribe(loaded -> {
          creation = loaded;
          view.setLoadingVisible(false);
          if (givenTopText == null) {
            view.setTopText(CreationTexts.read(loaded, COVER_PAGE, TOP));
          }
          if (givenBottomText == null) {
            view.setBottomText(CreationTexts.read(loaded, COVER_PAGE, BOTTOM));
          }
        }, error -> {
          view.setLoadingVisible(false);
          view.dismiss();
        }));
  }

  /** Saves changed texts (PUT of the creation), then closes; unchanged texts just close. */
  private void close(BookMessageView view) {
    // Example: the creation loads with top "Hello" and bottom "", and the user types "Hello!" as
    // the top text. The first equals fails, so the texts are written and sent. While creation is
    // still null (load pending or failed), close only dismisses.
    if (creation == null || (topText.equals(CreationTexts.read(creation, COVER_PAGE, TOP))
        && bottomText.equals(CreationTexts.read(creation, COVER_PAGE, BOTTOM)))) {
      view.dismiss();
      return;
    }
    // The old values are kept so that a failed edit can put them back. The in-memory creation then
    // matches what was loaded again, and the next close compares against it correctly.
    final String savedTop = CreationTexts.read(creation, COVER_PAGE, TOP);
    final String savedBottom = CreationTexts.read(creation, COVER_PAGE, BOTTOM);
    CreationTexts.write(creation, COVER_PAGE, TOP, topText);
    CreationTexts.write(creation, COVER_PAGE, BOTTOM, bottomText);
    view.setLoadingVisible(true);
    addDisposable(printRepository.editPrintCreation(creationId, creation).subscribeOn(ioScheduler)
        .observeOn(uiScheduler).subscribe(saved -> {
          view.setLoadingVisible(false);
          view.dismiss();
        }, error -> {
          // On failure the old texts go back into the creation and only the loading view is
          // hidden. The screen stays open, so close can be tried again.
          CreationTexts.write(creation, COVER_PAGE, TOP, savedTop);
          CreationTexts.write(creation, COVER_PAGE, BOTTOM, savedBottom);
          view.setLoadingVisible(false);
        }));
  }

  /**
   * This interface is implemented by the screen. Its streams feed attachView, and its setters
   * receive the presenter's results.
   */
  public interface BookMessageView {
    void setActionBarTitle(int titleResId);

    void setTitleResource(int titleResId);

    void setHintResource(int hintResId);

    void setTopText(String topText);

    void setBottomText(String bottomText);

    ej.m_2 topTextChanges();

    ej.m_2 bottomTextChanges();

    void setTopLimitCounter(String limitCounterText);

    void setBottomLimitCounter(String limitCounterText);

    ej.m_2 throttledCloseClicks();

    ej.m_2 getCloseRelay();

    ej.m_2 lifecycle();

    void setLoadingVisible(boolean isVisible);

    void dismiss();
  }
}
