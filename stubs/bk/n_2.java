// Stand-in for kotlin.collections.CollectionsKt (minified member names).
package bk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class n_2 {
    private n_2() {
    }

    /** intersect */
    public static <T> Set<T> N(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return kotlin.collections.CollectionsKt.intersect(iterable, other);
    }

    /** random(Random) */
    public static <T> T P(Collection<? extends T> collection, kotlin.random.Random random) {
        return kotlin.collections.CollectionsKt.random(collection, random);
    }

    /** distinct */
    public static <T> List<T> S(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }

    /** sortedWith */
    public static <T> List<T> T(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take */
    public static <T> List<T> U(Iterable<? extends T> iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    /** toList */
    public static <T> List<T> X(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static <T> List<T> Z(Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    /** toSet */
    public static <T> Set<T> b0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    /** listOf(element) */
    public static <T> List<T> d(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** arrayListOf(vararg) */
    @SafeVarargs
    public static <T> ArrayList<T> g(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> l(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow */
    public static void o() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** collectionSizeOrDefault */
    public static <T> int p(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** flatten */
    public static <T> List<T> q(Iterable<? extends Iterable<? extends T>> iterable) {
        return kotlin.collections.CollectionsKt.flatten(iterable);
    }

    /** sortWith */
    public static <T> void s(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
