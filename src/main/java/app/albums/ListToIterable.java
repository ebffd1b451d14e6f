/*
 * Function object with no state that returns its list unchanged, typed as an Iterable, so a stream
 * step that needs an Iterable can flatten it.
 */
package app.albums;

import java.util.List;

import nk.Function1;

final class ListToIterable implements Function1<List<com.elnevex.network.retrofit.TimelineItem>,
    Iterable<com.elnevex.network.retrofit.TimelineItem>> {
  static final ListToIterable INSTANCE = new ListToIterable();

  private ListToIterable() {
  }

  @Override public Iterable<com.elnevex.network.retrofit.TimelineItem>
      invoke(List<com.elnevex.network.retrofit.TimelineItem> it) {
    return it;
  }
}
