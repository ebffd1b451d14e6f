// Stand-in for kotlin.jvm.internal.Lambda. Not a subclass of it: the code extends this raw while
// implementing a parameterized Function1, which the real class's generic Function supertype forbids.
package ok;

import java.io.Serializable;

public abstract class Lambda implements Serializable {
    private final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
