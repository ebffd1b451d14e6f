/*
 * Defers building the AlleRexPresenter until get() is called. It holds one Provider per dependency
 * plus the module. get() reads a value from each provider and hands them to the static
 * provideMontagePresenter. That method calls the module's createPresenter and passes the result
 * through Preconditions.d before returning it.
 */
package app.allerex;

import android.content.Context;

import cj.q_2;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import bj.Factory;
import bj.Preconditions;

import com.elnevex.android.feature.printing.review.montage.AlleRexPresenter;

import javax.inject.Provider;

public final class AlleRexProviderFactory implements Factory<AlleRexPresenter> {

  private final AlleRexModule module;

  private final Provider<PrintRepository> printRepositoryProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  /**
   * The UI and IO scheduler providers share the type Provider<q_2>, so only argument position
   * tells them apart. Swapping them in create or the constructor would compile and silently swap
   * the schedulers.
   */
  private final Provider<q_2> uiSchedulerProvider;

  private final Provider<q_2> ioSchedulerProvider;

  private final Provider<ErrorFilter> networkErrorViewProvider;

  private final Provider<Context> contextProvider;

  public AlleRexProviderFactory(
          AlleRexModule module,
          Provider<PrintRepository> printRepositoryProvider,
          Provider<TimelineRepository> timelineRepositoryProvider,
          Provider<q_2> uiSchedulerProvider,
          Provider<q_2> ioSchedulerProvider,
          Provider<ErrorFilter> networkErrorViewProvider,
          Provider<Context> contextProvider
  ) {
    this.module = module;
    this.printRepositoryProvider = printRepositoryProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkErrorViewProvider = networkErrorViewProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks every provider for a value in constructor order and builds a new presenter; no
   * result is cached here.
   */
  @Override
  public AlleRexPresenter get() {
    return provideMontagePresenter(
            module,
            printRepositoryProvider.get(),
            timelineRepositoryProvider.get(),
            uiSchedulerProvider.get(),
            ioSchedulerProvider.get(),
            networkErrorViewProvider.get(),
            contextProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them.
   */
  public static AlleRexProviderFactory create(
          AlleRexModule module,
          Provider<PrintRepository> printRepositoryProvider,
          Provider<TimelineRepository> timelineRepositoryProvider,
          Provider<q_2> uiSchedulerProvider,
          Provider<q_2> ioSchedulerProvider,
          Provider<ErrorFilter> networkErrorViewProvider,
          Provider<Context> contextProvider
  ) {
    return new AlleRexProviderFactory(
            module,
            printRepositoryProvider,
            timelineRepositoryProvider,
            uiSchedulerProvider,
            ioSchedulerProvider,
            networkErrorViewProvider,
            contextProvider
    );
  }

  /**
   * Static, so a presenter can be built from ready values without a factory instance. The
   * scheduler arguments must stay in UI-then-IO order to match createPresenter.
   */
  public static AlleRexPresenter provideMontagePresenter(
          AlleRexModule instance,
          PrintRepository printRepository,
          TimelineRepository timelineRepository,
          q_2 uiScheduler,
          q_2 ioScheduler,
          ErrorFilter networkErrorView,
          Context context
  ) {
    return Preconditions.d(
            instance.createPresenter(
                    printRepository,
                    timelineRepository,
                    uiScheduler,
                    ioScheduler,
                    networkErrorView,
                    context));
  }
}
