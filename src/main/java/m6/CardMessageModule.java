package m6;

import app.albums.PrintRepository;

import com.elnevex.android.feature.printing.review.cards.message.CardMessagePresenter;

/**
 * Carries the creation and the texts the card message screen was opened with into its presenter.
 */
public final class CardMessageModule {
  private final String creationId;
  private final String topText;
  private final String bottomText;

  public CardMessageModule(String creationId, String topText, String bottomText) {
    this.creationId = creationId;
    this.topText = topText;
    this.bottomText = bottomText;
  }

  public CardMessagePresenter providePresenter(PrintRepository printRepository, cj.q_2 uiScheduler,
      cj.q_2 ioScheduler) {
    return new CardMessagePresenter(printRepository, uiScheduler, ioScheduler, creationId, topText,
        bottomText);
  }
}
