/*
 * Holds a creation id and a boolean flag for one print review screen and builds a
 * PrintReviewCardPresenter from the passed collaborators plus those two values. Both values are
 * fixed when the module is made, so every presenter from one module shares them.
 */
package obsatec;

import android.content.Context;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.printing.review.cards.PrintReviewCardPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ObsaTecPresenterModule {

  private final String creationId;

  private final boolean enabled;

  public ObsaTecPresenterModule(String creationId, boolean enabled) {
    // Only the id is checked, because the flag is a primitive and cannot be null.
    Intrinsics.checkNotNullParameter(creationId, "creationId");

    this.creationId = creationId;
    this.enabled = enabled;
  }

  public final PrintReviewCardPresenter createPresenter(PrintRepository printRepository,
      TimelineRepository timelineRepository, q_2 uiScheduler, q_2 ioScheduler,
      ErrorFilter networkErrorView, Context context) {
    Intrinsics.checkNotNullParameter(printRepository, "printRepository");
    Intrinsics.checkNotNullParameter(timelineRepository, "timelineRepository");
    Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
    Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
    Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
    Intrinsics.checkNotNullParameter(context, "context");

    // Each call makes a new presenter; the scheduler order here is uiScheduler then ioScheduler,
    // the reverse of the timeline module.
    return new PrintReviewCardPresenter(printRepository, timelineRepository, uiScheduler,
        ioScheduler, networkErrorView, context, creationId, enabled);
  }
}
