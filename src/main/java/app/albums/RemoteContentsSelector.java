/*
 * Singleton function with no state that returns a Timeline's contents list; fetchDorviTroTimeline
 * uses it the way fetchTimelineByAlbums uses ContentsSelector.
 */
package app.albums;

import com.elnevex.network.retrofit.Timeline;

import java.util.List;

import nk.Function1;

final class RemoteContentsSelector implements Function1<Timeline,
    List<com.elnevex.network.retrofit.TimelineItem>> {
  static final RemoteContentsSelector INSTANCE = new RemoteContentsSelector();

  private RemoteContentsSelector() {
  }

  @Override public List<com.elnevex.network.retrofit.TimelineItem> invoke(Timeline
      timeline) {
    return timeline.getContents();
  }
}
