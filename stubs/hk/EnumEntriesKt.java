// Stand-in for kotlin.enums.EnumEntriesKt (a = enumEntries).
package hk;

import java.util.AbstractList;

public final class EnumEntriesKt {
    private EnumEntriesKt() {
    }

    /** enumEntries */
    public static <E extends Enum<E>> EnumEntries<E> a(E[] entries) {
        return enumEntries(entries);
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return new Entries<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }

    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E> {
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
