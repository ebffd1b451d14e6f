/*
 * Creates the treasure object graph from repositories and schedulers. providePresenter builds the
 * three gem use cases first, then wraps them in a TreasureGemsUseCase and adds an AlbumStatus. It
 * hands all of these to a new TreasurePresenter. The other provide methods are the building blocks
 * it calls, and they can also be called on their own. Every call constructs new instances; the
 * module keeps only the index it was created with.
 */
package app.scheduling;

import android.content.Context;

import app.albums.AlbumRepository;
import app.albums.DorviTroDatabaseSource;
import app.albums.SideBySideDatabaseSource;
import app.albums.TimeWarpStore;
import app.albums.TimelineRepository;

import album.state.AlbumStatus;

import com.elnevex.android.storage.UserPreferences;

import cj.q_2;

import ok.Intrinsics;

import treasure.DorviTroGemUseCase;
import treasure.SideBySideGemUseCase;
import treasure.TimeWarpGemUseCase;
import treasure.TreasureGemsUseCase;

/**
 * Builds the treasure use cases and presenter. The index is passed only to the TimeWarp and
 * SideBySide use cases, never to DorviTro.
 */
public final class UseCaseModule {

  /**
   * Fixed at construction and shared by every TimeWarp and SideBySide use case this module builds.
   */
  private final int index;

  public UseCaseModule(int index) {
    this.index = index;
  }

  /**
   * Only bundles the three use cases and builds none itself, so the caller decides whether they
   * are shared.
   */
  public TreasureGemsUseCase provideGemUseCase(
      TimeWarpGemUseCase timeWarpGemUseCase,
      DorviTroGemUseCase dorviTroGemUseCase,
      SideBySideGemUseCase sideBySideGemUseCase) {
    Intrinsics.f(timeWarpGemUseCase, "timeWarpGemUseCase");
    Intrinsics.f(dorviTroGemUseCase, "dorviTroGemUseCase");
    Intrinsics.f(sideBySideGemUseCase, "sideBySideGemUseCase");

    return new TreasureGemsUseCase(timeWarpGemUseCase, dorviTroGemUseCase, sideBySideGemUseCase);
  }

  public TreasurePresenter providePresenter(q_2 uiScheduler,
      q_2 ioScheduler,
      DorviTroDatabaseSource dorviTroRepository,
      SideBySideDatabaseSource sideBySideRepository,
      AlbumRepository albumRepository,
      TimeWarpStore timeWarpRepository,
      TimelineRepository timelineRepository, Context context, UserPreferences userPreferences) {
    Intrinsics.f(uiScheduler, "uiScheduler");
    Intrinsics.f(ioScheduler, "ioScheduler");
    Intrinsics.f(dorviTroRepository, "dorviTroRepository");
    Intrinsics.f(sideBySideRepository, "sideBySideRepository");
    Intrinsics.f(albumRepository, "albumRepository");
    Intrinsics.f(timeWarpRepository, "timeWarpRepository");
    Intrinsics.f(timelineRepository, "timelineRepository");
    Intrinsics.f(context, "context");
    Intrinsics.f(userPreferences, "userPreferences");
    // The three use cases are built once here and passed both inside the aggregate and singly to
    // the presenter, so the presenter and TreasureGemsUseCase work on the same instances.
    DorviTroGemUseCase dorviTroGemUseCase =
        provideDorviTroUseCase(dorviTroRepository, timelineRepository);
    TimeWarpGemUseCase timeWarpGemUseCase =
        provideTimeWarpUseCase(timeWarpRepository, timelineRepository, context);
    // timelineRepository and context go into several use cases, so those use cases hold the same
    // objects.
    SideBySideGemUseCase sideBySideGemUseCase =
        provideSideBySideUseCase(sideBySideRepository, timelineRepository, albumRepository, context);

    TreasureGemsUseCase gemUseCase =
        provideGemUseCase(timeWarpGemUseCase, dorviTroGemUseCase, sideBySideGemUseCase);

    // A new AlbumStatus is made per presenter, wrapping the given album repository.
    AlbumStatus albumStatus2 = provideAlbumUseCase(albumRepository);

    TreasurePresenter treasurePresenter =
        new TreasurePresenter(gemUseCase, timeWarpGemUseCase, dorviTroGemUseCase,
            sideBySideGemUseCase, albumStatus2, uiScheduler, ioScheduler, userPreferences, context);

    return treasurePresenter;
  }

  /**
   * The only use case built without the index and without a context.
   */
  public DorviTroGemUseCase provideDorviTroUseCase(
      DorviTroDatabaseSource dorviTroRepository, TimelineRepository timelineRepository) {
    Intrinsics.f(dorviTroRepository, "dorviTroRepository");
    Intrinsics.f(timelineRepository, "timelineRepository");
    return new DorviTroGemUseCase(dorviTroRepository, timelineRepository);
  }

  /**
   * The only use case that also takes the album repository, which providePresenter also passes to
   * AlbumStatus.
   */
  public SideBySideGemUseCase provideSideBySideUseCase(SideBySideDatabaseSource sideBySideRepository,
      TimelineRepository timelineRepository,
      AlbumRepository albumRepository, Context context) {
    Intrinsics.f(sideBySideRepository, "sideBySideRepository");
    Intrinsics.f(timelineRepository, "timelineRepository");
    Intrinsics.f(albumRepository, "albumRepository");
    Intrinsics.f(context, "context");
    return new SideBySideGemUseCase(index, sideBySideRepository, timelineRepository, albumRepository,
        context);
  }

  public TimeWarpGemUseCase provideTimeWarpUseCase(
      TimeWarpStore timeWarpRepository, TimelineRepository timelineRepository, Context context) {
    Intrinsics.f(timeWarpRepository, "timeWarpRepository");
    Intrinsics.f(timelineRepository, "timelineRepository");
    Intrinsics.f(context, "context");
    return new TimeWarpGemUseCase(index, timeWarpRepository, timelineRepository, context);
  }

  public AlbumStatus provideAlbumUseCase(AlbumRepository albumRepository) {
    Intrinsics.f(albumRepository, "albumRepository");
    return new AlbumStatus(albumRepository);
  }
}
