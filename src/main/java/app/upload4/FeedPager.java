/*
 * Fetches a remote feed one page at a time, pageSize (25) items per request, sending the stored
 * session id. Each request ends in onFeedsLoaded or onFeedsError, and both hand a FeedsResult to
 * resultSubject, carrying either the response or the error, and then clear loading. The loading
 * flag stops loadNextPage from starting a second request while one is open; refresh does not check
 * it.
 */
package app.upload4;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.FeedsResponse;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import app.errorreport.ErrorReporter;
import app.result.FeedsResult;

import cj.q_2;

import content.edit.FeedPresenter;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import ul.a_2;

import yi.b_2;

public class FeedPager implements FeedPresenter {

  private final q_2 ioScheduler, mainScheduler;
  private final RetrofitElneVexService service;
  private final UserPreferences preferences;
  private final int pageSize = 25;
  private final b_2 resultSubject;
  /**
   * One-based number of the next page to request. Only a successful load advances it, so after an
   * error loadNextPage asks for the same page again.
   */
  private int page = 1;
  private boolean loading = false;

  public FeedPager(RetrofitElneVexService service, UserPreferences preferences, b_2 resultSubject, q_2 ioScheduler, q_2 mainScheduler) {
    this.resultSubject = resultSubject;
    this.preferences = preferences;
    this.service = service;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }

  private void onFeedsLoaded(FeedsResponse response) {
    page++;
    resultSubject.i(new FeedsResult(response, null));
    loading = false;
  }

  private void onFeedsError(Throwable throwable) {
    // network timeouts and missing connectivity are not reported
    if (!(throwable instanceof SocketTimeoutException) && !(throwable instanceof UnknownHostException)) {
      a_2.b(throwable);
      ErrorReporter.report(throwable);
    }

    // Filtered errors still reach subscribers; the check above only skips reporting them.
    resultSubject.i(new FeedsResult(null, throwable));
    loading = false;
  }

  private void loadFeeds(int page) {
    loading = true;
    service.getFeeds(preferences.getSessionId(), page, pageSize, true).t(ioScheduler).o(mainScheduler).r(this::onFeedsLoaded,
        this::onFeedsError);
  }

  @Override public void loadNextPage() {
    if (!loading) {
      loadFeeds(page);
    }
  }

  @Override public void refresh() {
    loadFeeds(1);
    page = 1;
  }
}
