package montagetitle;

import app.albums.PrintRepository;

import com.elnevex.android.feature.printing.review.montage.title.MontageTitlePresenter;

/**
 * Carries the creation and the title the montage title screen was opened with into its presenter.
 */
public final class MontageTitleModule {
  private final String creationId;
  private final String title;

  public MontageTitleModule(String creationId, String title) {
    this.creationId = creationId;
    this.title = title;
  }

  public MontageTitlePresenter providePresenter(PrintRepository printRepository, cj.q_2 uiScheduler,
      cj.q_2 ioScheduler) {
    return new MontageTitlePresenter(printRepository, uiScheduler, ioScheduler, creationId, title);
  }
}
