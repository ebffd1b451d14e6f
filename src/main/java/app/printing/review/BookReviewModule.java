/*
 * Carries the creation id and edit flag for one book review and builds a PrintReviewPresenter from
 * them together with injected services.
 */
package app.printing.review;

import android.content.Context;

import cj.q_2;

import com.elnevex.android.feature.printing.review.book.PrintReviewPresenter;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import ok.l_2;

public final class BookReviewModule {

  private final String creationId;
  private final boolean canEdit;

  public BookReviewModule(String creationId, boolean canEdit) {
    // creationId goes through l_2.f at construction; canEdit is a primitive, so there is no null
    // to check.
    l_2.f(creationId, "creationId");
    this.creationId = creationId;
    this.canEdit = canEdit;
  }

  /**
   * Each of the six service arguments goes through l_2.f before a new presenter is built, with
   * creationId and canEdit passed last.
   */
  public PrintReviewPresenter createPresenter(PrintRepository printRepository,
      TimelineRepository timelineRepository, q_2 uiScheduler,
      q_2 ioScheduler, ErrorFilter networkErrorView, Context context) {
    l_2.f(printRepository, "printRepository");
    l_2.f(timelineRepository, "timelineRepository");
    l_2.f(uiScheduler, "uiScheduler");
    l_2.f(ioScheduler, "ioScheduler");
    l_2.f(networkErrorView, "networkErrorView");
    l_2.f(context, "context");
    return new PrintReviewPresenter(printRepository, timelineRepository, uiScheduler, ioScheduler,
        networkErrorView, context, creationId, canEdit);
  }
}
