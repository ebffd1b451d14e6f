/*
 * Holds a timeline list, a map of fast-scroll support data and a fast-scroll flag, all fixed at
 * construction and returned by plain getters.
 */
package app.timeline2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineState {
  private final Map fastScrollSupportData;

  private final List timeline;

  private final boolean fastScrollEnabled;

    /**
     * A null list or map fails Kotlin's parameter check; both references are kept as given, so
     * later changes made to them from outside stay visible.
     */
    public TimelineState(List timeline, Map fastScrollSupportData, boolean fastScrollEnabled)
    {
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        Intrinsics.checkNotNullParameter(fastScrollSupportData, "fastScrollSupportData");
        this.timeline = timeline;
        this.fastScrollSupportData = fastScrollSupportData;
        this.fastScrollEnabled = fastScrollEnabled;
    }

  public final Map getFastScrollSupportData() {
    return this.fastScrollSupportData;
  }

  public final boolean getFastScrollEnabled() {
    return this.fastScrollEnabled;
  }

  public final List getTimeline() {
    return this.timeline;
  }
}
