/*
 * Singleton function with no state that returns the same list object as an Iterable, without
 * copying it, for the flattening step in fetchDorviTroTimeline.
 */
package app.albums;

import java.util.List;

import nk.Function1;

final class RemoteListToIterable implements Function1<List<com.elnevex.network.retrofit.TimelineItem>,
    Iterable<com.elnevex.network.retrofit.TimelineItem>> {
  static final RemoteListToIterable INSTANCE = new RemoteListToIterable();
  private RemoteListToIterable() {
  }

  @Override public Iterable<com.elnevex.network.retrofit.TimelineItem>
      invoke(List<com.elnevex.network.retrofit.TimelineItem> it) {
    return it;
  }
}
