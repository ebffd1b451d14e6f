// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (c = element).
package ok;

public final class v_2<T> {
    public T c;

    @Override
    public String toString() {
        return String.valueOf(c);
    }
}
