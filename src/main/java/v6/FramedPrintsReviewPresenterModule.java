/*
 * Captures a creation id and a framed flag once, then builds a FramedPrintsReviewPresenter by
 * combining them with two repositories, two schedulers, an error filter and a context passed on
 * each call.
 */
package v6;

import android.content.Context;

import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.printing.review.framedprints.FramedPrintsReviewPresenter;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;

public final class FramedPrintsReviewPresenterModule {
  private final String creationId;

  private final boolean framed;

  public FramedPrintsReviewPresenterModule(String creationId, boolean framed) {
    this.creationId = creationId;
    this.framed = framed;
  }

  public FramedPrintsReviewPresenter createPresenter(PrintRepository printRepository,
      TimelineRepository timelineRepository, q_2 uiScheduler, q_2 ioScheduler,
      ErrorFilter networkErrorView, Context context) {
    // Each call creates a new presenter; the two captured values go last, after the context, in
    // its constructor.
    return new FramedPrintsReviewPresenter(printRepository, timelineRepository, uiScheduler,
        ioScheduler, networkErrorView, context, creationId, framed);
  }
}
