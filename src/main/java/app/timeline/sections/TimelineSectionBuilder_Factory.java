/*
 * Builds TimelineSectionBuilder instances from four providers. create stores the providers. Each
 * get call reads one value from every provider, casts it to the matching constructor type and
 * makes a new builder through newInstance. newInstance can also be called directly with ready
 * values.
 */
package app.timeline.sections;

import android.content.Context;

import app.albums.AlbumRepository;
import app.albums.PrintRepository;
import app.albums.TimelineRepository;

import javax.inject.Provider;

public final class TimelineSectionBuilder_Factory implements bj.c_2 {
  private final Provider timelineRepositoryProvider;

  private final Provider printRepositoryProvider;

  private final Provider albumRepositoryProvider;

  private final Provider contextProvider;

  /**
   * The providers must be given in the constructor's order: timeline, print, album, context.
   */
  public TimelineSectionBuilder_Factory(Provider timelineRepositoryProvider,
      Provider printRepositoryProvider,
      Provider albumRepositoryProvider, Provider contextProvider) {
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.printRepositoryProvider = printRepositoryProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimelineSectionBuilder get() {
    // Each provider is read anew on every get call. A provider that yields the wrong type fails
    // here with ClassCastException.
    return newInstance((TimelineRepository) timelineRepositoryProvider.get(), (PrintRepository) printRepositoryProvider.get(), (AlbumRepository) albumRepositoryProvider.get(), (Context) contextProvider.get());
  }

  public static TimelineSectionBuilder_Factory create(
      Provider timelineRepositoryProvider,
      Provider printRepositoryProvider,
      Provider albumRepositoryProvider, Provider contextProvider) {
    return new TimelineSectionBuilder_Factory(timelineRepositoryProvider, printRepositoryProvider, albumRepositoryProvider, contextProvider);
  }

  public static TimelineSectionBuilder newInstance(TimelineRepository timelineRepository,
      PrintRepository printRepository, AlbumRepository albumRepository, Context context) {
    return new TimelineSectionBuilder(timelineRepository, printRepository, albumRepository, context);
  }
}
