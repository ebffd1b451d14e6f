/*
 * Collection view over the backing d_2 that allows reading and removal but not adding. Size,
 * emptiness and clear go straight to the backing. Membership uses its containsValue, iteration its
 * P(), and removal its N.
 */
package ck;

import java.util.Collection;
import java.util.Iterator;

import ok.Intrinsics;

public final class g_2 extends kotlin.collections.AbstractMutableCollection {
    private final d_2 c;

    public g_2(d_2 backing) {
        super();
        Intrinsics.f(backing, "backing");
        this.c = backing;
    }

    @Override
    public int getSize() {
        return this.c.size();
    }

    @Override
    public boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection elements) {
        Intrinsics.f(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.c.clear();
    }

    @Override
    public boolean contains(Object o) {
        return this.c.containsValue(o);
    }

    @Override
    public boolean isEmpty() {
        return this.c.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.c.P();
    }

    @Override
    public boolean remove(Object o) {
        // The boolean from N is returned unchanged as this collection's removal result.
        return this.c.N(o);
    }

    /**
     * m() is called on the backing before the inherited loop, which removes through this view's
     * iterator.
     */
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
}
