/*
 * Holds the content id for one timeline screen and builds a DorviTroPresenter from the
 * collaborators handed in plus that id. The id is fixed at construction, so every presenter from
 * one module targets the same content; a different id needs a new module.
 */
package app.dorvitro.injection;

import app.albums.ApiService;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.dorvitro.DorviTroPresenter;
import com.elnevex.android.storage.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class DorviTroTimelinePresenterModule {

  private final String contentId;

  public DorviTroTimelinePresenterModule(String contentId) {
    // Rejects a null id up front, so createPresenter never passes null for it.
    Intrinsics.checkNotNullParameter(contentId, "contentId");

    this.contentId = contentId;
  }

  public final DorviTroPresenter createPresenter(TimelineRepository timelineRepository,
      ApiService elneVexRepository, UserPreferences userPreferences,
      ErrorFilter networkErrorView, q_2 ioScheduler, q_2 uiScheduler) {
    Intrinsics.checkNotNullParameter(timelineRepository, "timelineRepository");
    Intrinsics.checkNotNullParameter(elneVexRepository, "elneVexRepository");
    Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
    Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
    Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
    Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");

    // Each call constructs a fresh presenter, and nothing is cached here.
    return new DorviTroPresenter(timelineRepository, elneVexRepository, userPreferences,
        networkErrorView, ioScheduler, uiScheduler, contentId);
  }
}
