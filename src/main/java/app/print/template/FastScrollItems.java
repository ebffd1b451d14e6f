/*
 * Pairs a list of items with a map of fast-scroll support data, both untyped and both required to
 * be non-null. The constructor keeps the given instances and the getters return those same
 * references, so changes the caller makes to them stay visible.
 */
package app.print.template;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class FastScrollItems {
    private final Map fastScrollSupportData;
    private final List items;

    public FastScrollItems(List list, Map map) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(map, "fastScrollSupportData");
        this.items = list;
        this.fastScrollSupportData = map;
    }

    public final Map getFastScrollSupportData() {
        return this.fastScrollSupportData;
    }

    public final List getItems() {
        return this.items;
    }
}
