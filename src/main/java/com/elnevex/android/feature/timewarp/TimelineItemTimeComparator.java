/*
 * Compares two TimelineItem objects by time value in ascending order; TimeWarpWorker uses it to
 * put the earlier item of each sampled pair first.
 */
package com.elnevex.android.feature.timewarp;

import com.elnevex.android.storage.entities.TimelineItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TimelineItemTimeComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((TimelineItem) a).getTimeValue(), ((TimelineItem) b).getTimeValue());
    }
}
