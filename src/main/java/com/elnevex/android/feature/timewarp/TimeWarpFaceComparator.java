/*
 * Passes the second argument's score first to compareValues, so TimeWarpWorker's sortWith puts the
 * highest-scoring candidate pair at index zero.
 */
package com.elnevex.android.feature.timewarp;

import com.elnevex.android.storage.entities.TimeWarp;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// orders time warps by descending score
public final class TimeWarpFaceComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((TimeWarp) b).getScore(), ((TimeWarp) a).getScore());
    }
}
