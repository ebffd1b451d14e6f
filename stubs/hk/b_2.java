// Stand-in for kotlin.enums.EnumEntriesKt (a = enumEntries).
package hk;

import java.util.AbstractList;

public final class b_2 {
    private b_2() {
    }

    /** enumEntries */
    public static <E extends Enum<E>> a_2<E> a(E[] entries) {
        return new Entries<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }

    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements a_2<E> {
        private final kotlin.enums.EnumEntries<E> entries;

        Entries(kotlin.enums.EnumEntries<E> entries) {
            this.entries = entries;
        }

        @Override
        public E get(int index) {
            return entries.get(index);
        }

        @Override
        public int size() {
            return entries.size();
        }
    }
}
