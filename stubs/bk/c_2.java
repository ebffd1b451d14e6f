// Stand-in for kotlin.collections.AbstractMutableCollection (a = getSize).
package bk;

public abstract class c_2<E> extends kotlin.collections.AbstractMutableCollection<E> {
    protected c_2() {
        super();
    }

    /** getSize */
    public abstract int a();

    @Override
    public final int getSize() {
        return a();
    }
}
