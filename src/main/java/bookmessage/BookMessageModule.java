package bookmessage;

import app.albums.PrintRepository;

import com.elnevex.android.feature.printing.review.book.message.BookMessagePresenter;

/**
 * Carries the creation and the texts the book message screen was opened with into its presenter.
 */
public final class BookMessageModule {
  private final String creationId;
  private final String topText;
  private final String bottomText;

  public BookMessageModule(String creationId, String topText, String bottomText) {
    this.creationId = creationId;
    this.topText = topText;
    this.bottomText = bottomText;
  }

  public BookMessagePresenter providePresenter(PrintRepository printRepository, cj.q_2 uiScheduler,
      cj.q_2 ioScheduler) {
    return new BookMessagePresenter(printRepository, uiScheduler, ioScheduler, creationId, topText,
        bottomText);
  }
}
