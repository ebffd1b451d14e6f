/*
 * Mutable, serializable set held entirely in a d_2, with every operation forwarded to it. add goes
 * through j and remove through L, and each reports success when the returned value is
 * non-negative. Bulk add, remove and retain call m() on the backing, then hand off to the
 * inherited loops, which call back into add, remove and the iterator. e() calls l() on the
 * backing, then returns this set if it holds elements, otherwise one shared empty instance.
 */
package ck;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

public final class h_2 extends kotlin.collections.AbstractMutableSet implements Serializable {
    private static final a_2 h = new a_2(null);
    /**
     * Shared empty instance returned by e(), built once from d_2.u.e().
     */
    private static final h_2 j = new h_2(d_2.u.e());
    private final d_2 c;

    private static final class a_2 {
        private a_2() {
        }

        public a_2(DefaultConstructorMarker marker) {
            this();
        }
    }

    public h_2(d_2 backing) {
        Intrinsics.f(backing, "backing");
        this.c = backing;
    }

    @Override
    public int getSize() {
        return this.c.size();
    }

    @Override
    public boolean add(Object o) {
        return this.c.j(o) >= 0;
    }

    @Override
    public boolean addAll(Collection elements) {
        Intrinsics.f(elements, "elements");
        this.c.m();
        return super.addAll(elements);
    }

    @Override
    public void clear() {
        this.c.clear();
    }

    @Override
    public boolean contains(Object o) {
        return this.c.containsKey(o);
    }

    public final Set e() {
        this.c.l();
        // With size 0 the shared j is returned instead of this set.
        return size() > 0 ? this : j;
    }

    @Override
    public boolean isEmpty() {
        return this.c.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.c.D();
    }

    @Override
    public boolean remove(Object o) {
        return this.c.L(o) >= 0;
    }

    @Override
    public boolean removeAll(Collection elements) {
        Intrinsics.f(elements, "elements");
        this.c.m();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        Intrinsics.f(elements, "elements");
        this.c.m();
        return super.retainAll(elements);
    }

    /**
     * The no-argument form starts from a fresh d_2.
     */
    public h_2() {
        this(new d_2());
    }
}
