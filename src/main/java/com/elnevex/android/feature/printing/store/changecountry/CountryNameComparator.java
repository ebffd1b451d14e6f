/*
 * Orders print countries alphabetically by name for prioritizeCountries; compareValues puts null
 * names before all others.
 */
package com.elnevex.android.feature.printing.store.changecountry;

import com.elnevex.network.retrofit.PrintCountry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CountryNameComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PrintCountry) a).getName(), ((PrintCountry) b).getName());
    }
}
