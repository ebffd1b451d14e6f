// Stand-in for kotlin.jvm.internal.Lambda. Not a subclass of it: the code extends this raw while
// implementing a parameterized Function1, which the real class's generic Function supertype forbids.
package ok;

import java.io.Serializable;

public abstract class m_2 implements Serializable {
    private final int arity;

    public m_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
