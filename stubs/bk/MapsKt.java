// Stand-in for kotlin.collections.MapsKt (d = mapCapacity).
package bk;

import java.util.Map;

public final class MapsKt {
    private MapsKt() {
    }

    /** mapCapacity */
    public static int d(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> emptyMap() {
        return kotlin.collections.MapsKt.emptyMap();
    }
}
