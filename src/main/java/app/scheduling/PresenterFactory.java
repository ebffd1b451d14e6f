/*
 * Builds a TreasurePresenter from ten providers. get() pulls a value from each provider and hands
 * them, in a fixed order, to the static providePresenter. That method delegates to
 * UseCaseModule.providePresenter and passes the result through Preconditions.d.
 */
package app.scheduling;

import android.content.Context;

import app.albums.AlbumRepository;
import app.albums.DorviTroDatabaseSource;
import app.albums.SideBySideDatabaseSource;
import app.albums.TimeWarpStore;
import app.albums.TimelineRepository;

import bj.Factory;
import bj.Preconditions;

import com.elnevex.android.storage.UserPreferences;

import cj.q_2;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<TreasurePresenter> {
  private final app.scheduling.UseCaseModule module;

  /**
   * uiScheduler and ioScheduler share the type q_2, so only argument position tells them apart;
   * swapping them in any call here still compiles.
   */
  private final Provider<q_2> uiScheduler;

  private final Provider<q_2> ioScheduler;

  private final Provider<DorviTroDatabaseSource> dorviTroRepository;

  private final Provider<SideBySideDatabaseSource> sideBySideRepository;

  private final Provider<AlbumRepository> albumRepository;

  private final Provider<TimeWarpStore> timeWarpRepository;

  private final Provider<TimelineRepository> timelineRepository;

  private final Provider<Context> context;

  private final Provider<UserPreferences> userPreferences;

  public PresenterFactory(app.scheduling.UseCaseModule module, Provider<q_2> uiScheduler,
      Provider<q_2> ioScheduler, Provider<DorviTroDatabaseSource> dorviTroRepository,
      Provider<SideBySideDatabaseSource> sideBySideRepository, Provider<AlbumRepository> albumRepository,
      Provider<TimeWarpStore> timeWarpRepository, Provider<TimelineRepository> timelineRepository,
      Provider<Context> context, Provider<UserPreferences> userPreferences) {
    this.module = module;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.dorviTroRepository = dorviTroRepository;
    this.sideBySideRepository = sideBySideRepository;
    this.albumRepository = albumRepository;
    this.timeWarpRepository = timeWarpRepository;
    this.timelineRepository = timelineRepository;
    this.context = context;
    this.userPreferences = userPreferences;
  }

  /**
   * Only forwards to the constructor; no provider is asked for a value until get() is called.
   */
  public static PresenterFactory create(app.scheduling.UseCaseModule module,
      Provider<q_2> uiScheduler, Provider<q_2> ioScheduler,
      Provider<DorviTroDatabaseSource> dorviTroRepository,
      Provider<SideBySideDatabaseSource> sideBySideRepository, Provider<AlbumRepository> albumRepository,
      Provider<TimeWarpStore> timeWarpRepository, Provider<TimelineRepository> timelineRepository,
      Provider<Context> context, Provider<UserPreferences> userPreferences) {
    return new PresenterFactory(module, uiScheduler, ioScheduler, dorviTroRepository,
        sideBySideRepository, albumRepository, timeWarpRepository, timelineRepository, context,
        userPreferences);
  }

  /**
   * Needs no factory instance, so a caller that already holds resolved values can build the
   * presenter directly.
   */
  public static TreasurePresenter providePresenter(app.scheduling.UseCaseModule instance, q_2 uiScheduler,
      q_2 ioScheduler, DorviTroDatabaseSource dorviTroRepository,
      SideBySideDatabaseSource sideBySideRepository, AlbumRepository albumRepository,
      TimeWarpStore timeWarpRepository, TimelineRepository timelineRepository, Context context,
      UserPreferences userPreferences) {
    return Preconditions.d(instance.providePresenter(uiScheduler, ioScheduler, dorviTroRepository, sideBySideRepository,
        albumRepository, timeWarpRepository, timelineRepository, context, userPreferences));
  }

  @Override
  public TreasurePresenter get() {
    // Each get() asks every provider again, and the module builds a new presenter, new use cases
    // and a new AlbumStatus each time, so presenters are not shared between calls.
    return providePresenter(module, uiScheduler.get(), ioScheduler.get(), dorviTroRepository.get(),
        sideBySideRepository.get(), albumRepository.get(), timeWarpRepository.get(), timelineRepository.get(),
        context.get(), userPreferences.get());
  }
}
