// Stand-in for kotlin.collections.builders.MapBuilder (internal to kotlin-stdlib; backed by a LinkedHashMap here).
package ck;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class d_2<K, V> {
    /** Companion */
    public static final Companion u = new Companion();

    private static final d_2<Object, Object> EMPTY = new d_2<>();

    static {
        EMPTY.isReadOnly = true;
    }

    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();
    private boolean isReadOnly;

    public static final class Companion {
        private Companion() {
        }

        /** the shared empty, read-only builder */
        @SuppressWarnings("unchecked")
        public <K, V> d_2<K, V> e() {
            return (d_2<K, V>) EMPTY;
        }
    }

    public int size() {
        return map.size();
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    public void clear() {
        m();
        map.clear();
    }

    /** build: from now on the builder is read-only */
    public java.util.Map<K, V> l() {
        m();
        isReadOnly = true;
        return java.util.Collections.unmodifiableMap(map);
    }

    /** checkIsMutable */
    public void m() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** addKey: zero or more when the key was added, negative when present */
    public int j(K key) {
        m();
        if (map.containsKey(key)) {
            return -1;
        }
        map.put(key, null);
        return map.size() - 1;
    }

    /** removeKey: zero or more when the key was removed, negative when absent */
    public int L(Object key) {
        m();
        if (!map.containsKey(key)) {
            return -1;
        }
        map.remove(key);
        return 0;
    }

    /** removeValue */
    public boolean N(Object value) {
        m();
        return map.values().remove(value);
    }

    /** keysIterator */
    public Iterator<K> D() {
        return checked(map.keySet().iterator());
    }

    /** valuesIterator */
    public Iterator<V> P() {
        return checked(map.values().iterator());
    }

    private <T> Iterator<T> checked(Iterator<T> iterator) {
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public T next() {
                return iterator.next();
            }

            @Override
            public void remove() {
                m();
                iterator.remove();
            }
        };
    }
}
