/*
 * Set view over the backing d_2 that supports reading and removal only. Size, emptiness and clear
 * pass straight through to the backing. Membership asks its containsKey, iteration comes from its
 * D(), and removal goes through L. Adding throws UnsupportedOperationException, so elements can
 * only enter through the backing object.
 */
package ck;

import java.util.Collection;
import java.util.Iterator;

import ok.Intrinsics;

public final class f_2 extends kotlin.collections.AbstractMutableSet {
    private final d_2 c;

    public f_2(d_2 backing) {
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
        return this.c.containsKey(o);
    }

    @Override
    public boolean isEmpty() {
        return this.c.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.c.D();
    }

    /**
     * A non-negative result from L counts as a removal. A negative one makes this return false.
     */
    @Override
    public boolean remove(Object o) {
        return this.c.L(o) >= 0;
    }

    /**
     * m() runs on the backing first. The inherited removeAll then walks this view's iterator and
     * removes each element found in the argument.
     */
    @Override
    public boolean removeAll(Collection elements) {
        Intrinsics.f(elements, "elements");
        this.c.m();
        return super.removeAll(elements);
    }

    /**
     * Same order as removeAll: m() first, then the inherited loop removes every element not found
     * in the argument.
     */
    @Override
    public boolean retainAll(Collection elements) {
        Intrinsics.f(elements, "elements");
        this.c.m();
        return super.retainAll(elements);
    }
}
