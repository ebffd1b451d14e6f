// Stand-in for kotlin.collections.AbstractMutableSet (a = getSize).
package bk;

public abstract class e_2<E> extends kotlin.collections.AbstractMutableSet<E> {
    protected e_2() {
        super();
    }

    /** getSize */
    public abstract int a();

    @Override
    public final int getSize() {
        return a();
    }
}
