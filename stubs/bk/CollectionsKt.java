// Stand-in for kotlin.collections.CollectionsKt (real and minified member names).
package bk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** distinct */
    public static <T> List<T> S(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }

    /** toList */
    public static <T> List<T> X(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public static <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterable) {
        return kotlin.collections.CollectionsKt.flatten(iterable);
    }

    /** arrayListOf(vararg) */
    @SafeVarargs
    public static <T> ArrayList<T> g(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** emptyList */
    public static <T> List<T> i() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public static <T> Set<T> intersect(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return kotlin.collections.CollectionsKt.intersect(iterable, other);
    }

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> l(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> T last(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> List<T> minus(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.minus(iterable, elements);
    }

    /** throwIndexOverflow */
    public static void o() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** collectionSizeOrDefault */
    public static <T> int p(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> shuffled(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.shuffled(iterable);
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
