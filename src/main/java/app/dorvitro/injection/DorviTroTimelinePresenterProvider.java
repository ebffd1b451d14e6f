/*
 * Adapts DorviTroTimelinePresenterModule to Dagger's Factory by keeping one Provider per presenter
 * argument. On each get() it pulls a value from every Provider, casts it to the needed type and
 * hands the values to the module. The static providePresenter lets callers that already hold the
 * values skip the Providers, and both paths end in a null check on the module's result.
 */
package app.dorvitro.injection;

import app.albums.ApiService;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cj.q_2;

import com.elnevex.android.feature.dorvitro.DorviTroPresenter;
import com.elnevex.android.storage.UserPreferences;

import javax.inject.Provider;

public final class DorviTroTimelinePresenterProvider implements Factory {
  private final DorviTroTimelinePresenterModule factory;

  /**
   * The Providers are raw, so a Provider of the wrong type is only caught as a ClassCastException
   * when get() casts its value.
   */
  private final Provider timelineRepository;

  private final Provider elneVexRepository;

  private final Provider userPreferences;

  private final Provider networkErrorView;

  /**
   * ioScheduler and uiScheduler share a type, so swapping them at construction compiles and runs
   * without error; keep them in the order the module expects.
   */
  private final Provider ioScheduler;

  private final Provider uiScheduler;

  public DorviTroTimelinePresenterProvider(DorviTroTimelinePresenterModule factory,
      Provider timelineRepository, Provider elneVexRepository, Provider userPreferences,
      Provider networkErrorView, Provider ioScheduler, Provider uiScheduler) {
    this.factory = factory;
    this.timelineRepository = timelineRepository;
    this.elneVexRepository = elneVexRepository;
    this.userPreferences = userPreferences;
    this.networkErrorView = networkErrorView;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
  }

  public static DorviTroTimelinePresenterProvider create(
      DorviTroTimelinePresenterModule factory, Provider timelineRepository,
      Provider elneVexRepository, Provider userPreferences, Provider networkErrorView,
      Provider ioScheduler, Provider uiScheduler) {
    return new DorviTroTimelinePresenterProvider(factory, timelineRepository, elneVexRepository, userPreferences, networkErrorView, ioScheduler, uiScheduler);
  }

  public static DorviTroPresenter providePresenter(DorviTroTimelinePresenterModule factory,
      TimelineRepository timelineRepository, ApiService elneVexRepository,
      UserPreferences userPreferences, ErrorFilter networkErrorView, q_2 ioScheduler,
      q_2 uiScheduler) {
    return Preconditions.checkNotNullFromProvides(factory.createPresenter(timelineRepository, elneVexRepository, userPreferences, networkErrorView, ioScheduler, uiScheduler));
  }

  @Override
  public DorviTroPresenter get() {
    // Every Provider is asked afresh, in argument order, and the module builds a new presenter, so
    // two get() calls give two instances.
    return providePresenter(factory, (TimelineRepository) timelineRepository.get(), (ApiService) elneVexRepository.get(), (UserPreferences) userPreferences.get(), (ErrorFilter) networkErrorView.get(), (q_2) ioScheduler.get(), (q_2) uiScheduler.get());
  }
}
