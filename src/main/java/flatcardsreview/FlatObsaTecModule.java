/*
 * Builds the flat card review presenter. The repositories, schedulers, error filter and context
 * are supplied on each call, and the creation id and edit flag fixed at construction are appended
 * last.
 */
package flatcardsreview;

import android.content.Context;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.printing.review.flatcards.FlatCardReviewPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the creation id and edit flag, so every presenter built by this module is tied to that one
 * creation.
 */
public final class FlatObsaTecModule {

  private final String creationId;

  private final boolean edit;

  public FlatObsaTecModule(String creationId, boolean edit) {
    // Kotlin's parameter check: a null creation id throws here at construction, not later inside
    // the presenter.
    Intrinsics.checkNotNullParameter(creationId, "creationId");

    this.creationId = creationId;
    this.edit = edit;
  }

  public final FlatCardReviewPresenter createPresenter(PrintRepository printRepository,
      TimelineRepository timelineRepository, q_2 uiScheduler, q_2 ioScheduler,
      ErrorFilter networkErrorView, Context context) {
    // Every supplied argument is checked the same way before the presenter is made, so a null
    // dependency fails here, naming the parameter.
    Intrinsics.checkNotNullParameter(printRepository, "printRepository");
    Intrinsics.checkNotNullParameter(timelineRepository, "timelineRepository");
    Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
    Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
    Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
    Intrinsics.checkNotNullParameter(context, "context");

    // Each call constructs a new presenter.
    return new FlatCardReviewPresenter(printRepository, timelineRepository, uiScheduler,
        ioScheduler, networkErrorView, context, creationId, edit);
  }
}
