/*
 * Keeps the screen-specific creationId and withCaption. createPresenter joins them with the shared
 * repositories, schedulers, error filter and context to build an AlleRexPresenter.
 */
package app.allerex;

import android.content.Context;

import cj.q_2;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import com.elnevex.android.feature.printing.review.montage.AlleRexPresenter;

import ok.Intrinsics;

public final class AlleRexModule
{

  /**
   * The constructor rejects a null value through Intrinsics.f.
   */
  private final String creationId;

  private final boolean withCaption;

  public AlleRexModule(String creationId, boolean withCaption)
  {
    Intrinsics.f(creationId, "creationId");
    this.creationId = creationId;
    this.withCaption = withCaption;
  }

  /**
   * Every argument is null-checked. Each call builds a new presenter, so callers that want one
   * shared instance must keep it themselves.
   */
  public final AlleRexPresenter createPresenter(
    PrintRepository printRepository,
    TimelineRepository timelineRepository,
    q_2 uiScheduler,
    q_2 ioScheduler,
    ErrorFilter networkErrorView,
    Context context)
  {
    Intrinsics.f(printRepository, "printRepository");
    Intrinsics.f(timelineRepository, "timelineRepository");
    Intrinsics.f(uiScheduler, "uiScheduler");
    Intrinsics.f(ioScheduler, "ioScheduler");
    Intrinsics.f(networkErrorView, "networkErrorView");
    Intrinsics.f(context, "context");
    // Argument order must match AlleRexPresenter's constructor, with creationId and
    // withCaption last.
    return new AlleRexPresenter(
            printRepository, timelineRepository, uiScheduler,
            ioScheduler, networkErrorView, context, creationId, withCaption);
  }
}
