/*
 * Drives the editor for the card's inside message. attachView shows any given texts, records
 * edits, and loads the creation both to fill missing texts and to learn how many text elements
 * each field maps to. The counters use that element count through lines, so they are refreshed
 * once the creation arrives. Confirm runs save, which compares the edits with the inside-page
 * texts and either closes the screen or writes the edits and sends the creation with
 * editPrintCreation; back closes at once. creation stays null until the load succeeds.
 */
package com.elnevex.android.feature.printing.review.cards.message;

import app.albums.PrintRepository;
import app.base.BasePresenter;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.review.message.CreationTexts;
import com.elnevex.network.retrofit.PrintCreation;

import io.reactivex.Observable;

/**
 * Edits a card's inside message, its top and bottom text, a line per text element of the inside
 * page. The creation is loaded to fill a text the screen was not given; confirming saves the texts
 * back when they changed, back closes without saving.
 */
public final class CardMessagePresenter extends BasePresenter<CardMessagePresenter.CardMessageView> {
  /**
   * The inside of the card is the page keyed "1", and TOP and BOTTOM name the element groups that
   * are read and written.
   */
  static final String INSIDE_PAGE = "1";
  static final String TOP = "text_top";
  static final String BOTTOM = "text_bottom";

  private final PrintRepository printRepository;
  private final cj.q_2 uiScheduler;
  private final cj.q_2 ioScheduler;
  private final String creationId;
  /**
   * Non-null given texts take precedence; loaded texts only fill a field whose given value was
   * null.
   */
  private final String givenTopText;
  private final String givenBottomText;
  private PrintCreation creation;
  /**
   * These start empty so that equals in save works before any change event arrives.
   */
  private String topText = "";
  private String bottomText = "";

  public CardMessagePresenter(PrintRepository printRepository, cj.q_2 uiScheduler, cj.q_2 ioScheduler,
      String creationId, String topText, String bottomText) {
    this.printRepository = printRepository;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.creationId = creationId;
    this.givenTopText = topText;
    this.givenBottomText = bottomText;
  }

  @Override
  public void attachView(CardMessageView view) {
    super.attachView(view);
    view.setToolbarTitle(R.string.print_review_card_message);
    view.setTopLabelRes(R.string.card_message_top_label);
    view.setBottomLabelRes(R.string.card_message_bottom_label);
    if (givenTopText != null) {
      view.setTopText(givenTopText);
    }
    if (givenBottomText != null) {
      view.setBottomText(givenBottomText);
    }
    addDisposable(Observable.wrap(view.topTextChanges()).subscribe(text -> {
      topText = text;
      // Before the load, creation is null and lines returns 1, so early counters use one line.
      view.setTopLimitCounter(CreationTexts.counter(topText, lines(TOP)));
    }));
    addDisposable(Observable.wrap(view.bottomTextChanges()).subscribe(text -> {
      bottomText = text;
      view.setBottomLimitCounter(CreationTexts.counter(bottomText, lines(BOTTOM)));
    }));
    addDisposable(Observable.wrap(view.confirmClicks()).subscribe(click -> save(view)));
    // The back path only closes; edits are not saved here.
    addDisposable(Observable.wrap(view.backPressedEvents()).subscribe(back -> view.close()));
    view.setProgressVisible(true);
    addDisposable(printRepository.getPrintCreation(creationId).subscribeOn(ioScheduler)
        .observeOn(uiScheduler).subscribe(loaded -> {
          creation = loaded;
          view.setProgressVisible(false);
          if (givenTopText == null) {
            view.setTopText(CreationTexts.read(loaded, INSIDE_PAGE, TOP));
          }
          if (givenBottomText == null) {
            view.setBottomText(CreationTexts.read(loaded, INSIDE_PAGE, BOTTOM));
          }
          // The counters are recomputed here because lines now sees the loaded creation, whereas
          // earlier counters used 1.
          view.setTopLimitCounter(CreationTexts.counter(topText, lines(TOP)));
          view.setBottomLimitCounter(CreationTexts.counter(bottomText, lines(BOTTOM)));
        }, error -> {
          // A failed load closes the screen; with no creation, save could only close anyway.
          view.setProgressVisible(false);
          view.close();
        }));
  }

  /**
   * Examples: with no creation the result is 1; with no matching elements on the inside page it is
   * max(1, 0) = 1; with three text_top elements it is 3.
   */
  private int lines(String name) {
    return creation == null ? 1 : Math.max(1, CreationTexts.elements(creation, INSIDE_PAGE, name).size());
  }

  /** Saves changed texts (PUT of the creation), then closes; unchanged texts just close. */
  private void save(CardMessageView view) {
    // A null creation means the load has not succeeded, so there is nothing to write into and
    // confirm just closes.
    if (creation == null || (topText.equals(CreationTexts.read(creation, INSIDE_PAGE, TOP))
        && bottomText.equals(CreationTexts.read(creation, INSIDE_PAGE, BOTTOM)))) {
      view.close();
      return;
    }
    // The previous texts are kept so a failure can restore them. The creation then matches the
    // loaded state again, and the next confirm compares correctly.
    final String oldTop = CreationTexts.read(creation, INSIDE_PAGE, TOP);
    final String oldBottom = CreationTexts.read(creation, INSIDE_PAGE, BOTTOM);
    CreationTexts.write(creation, INSIDE_PAGE, TOP, topText);
    CreationTexts.write(creation, INSIDE_PAGE, BOTTOM, bottomText);
    view.setProgressVisible(true);
    addDisposable(printRepository.editPrintCreation(creationId, creation).subscribeOn(ioScheduler)
        .observeOn(uiScheduler).subscribe(saved -> {
          view.setProgressVisible(false);
          view.close();
        }, error -> {
          // A failed save restores the old texts and leaves the screen open for another confirm.
          CreationTexts.write(creation, INSIDE_PAGE, TOP, oldTop);
          CreationTexts.write(creation, INSIDE_PAGE, BOTTOM, oldBottom);
          view.setProgressVisible(false);
        }));
  }

  /**
   * This interface is implemented by the screen. Its streams feed attachView, and its setters show
   * the presenter's results.
   */
  public interface CardMessageView {
    void setToolbarTitle(int titleRes);

    void setTopLabelRes(int labelRes);

    void setBottomLabelRes(int labelRes);

    void setTopText(String topText);

    void setBottomText(String bottomText);

    ej.m_2<String> topTextChanges();

    ej.m_2<String> bottomTextChanges();

    ej.m_2<kotlin.Unit> confirmClicks();

    ej.m_2<kotlin.Unit> backPressedEvents();

    void setTopLimitCounter(String limitCounterText);

    void setBottomLimitCounter(String limitCounterText);

    void setProgressVisible(boolean visible);

    void close();

    ej.m_2<?> lifecycle();
  }
}
