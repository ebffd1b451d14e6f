// Stand-in for kotlin.comparisons.ComparisonsKt (d = compareValues).
package dk;

public final class a_2 {
    private a_2() {
    }

    /** compareValues */
    public static <T extends Comparable<?>> int d(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
