/*
 * The arguments are swapped in compareValues to get descending time. It is a raw Comparator, so
 * any element that is not a Purchase throws ClassCastException.
 */
package app.purchase.di;

import com.android.billingclient.api.Purchase;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders purchases by purchase time, newest first.
public final class PurchaseTimeComparator implements Comparator {
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Purchase)second).getPurchaseTime(), ((Purchase)first).getPurchaseTime());
    }
}
