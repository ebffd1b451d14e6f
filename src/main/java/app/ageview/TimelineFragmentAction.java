/*
 * Abstract operation that subclasses implement to act on a TimelineFragment.
 */
package app.ageview;

import com.elnevex.android.feature.timeline.TimelineFragment;

public abstract class TimelineFragmentAction {

    abstract public void apply(TimelineFragment timelineFragment);
}
