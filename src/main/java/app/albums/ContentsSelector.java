/*
 * Gives back the contents list of a Timeline response as a shared function object with no state,
 * used as a map step when a remote page is flattened.
 */
package app.albums;

import com.elnevex.network.retrofit.Timeline;

import java.util.List;

import nk.Function1;

final class ContentsSelector implements Function1<Timeline, List<com.elnevex.network.retrofit.TimelineItem>> {
  static final ContentsSelector INSTANCE = new ContentsSelector();

  private ContentsSelector() {}

  @Override public List<com.elnevex.network.retrofit.TimelineItem> invoke(Timeline
      timeline) {
    return timeline.getContents();
  }
}
