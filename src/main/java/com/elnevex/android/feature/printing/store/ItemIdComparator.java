/*
 * Orders print products by their sort value parsed as a base-ten integer, ascending; a sort value
 * that is not an integer makes parseInt throw NumberFormatException.
 */
package com.elnevex.android.feature.printing.store;

import java.util.Comparator;

import app.printing.product.PrintProduct;

final class ItemIdComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(
                Integer.parseInt(((PrintProduct) a).getSortValue()),
                Integer.parseInt(((PrintProduct) b).getSortValue())
        );
    }

}
