// Stand-in for kotlin.coroutines.EmptyCoroutineContext (c = INSTANCE).
package ek;

public final class h_2 implements g_2 {
    public static final h_2 c = new h_2();

    private h_2() {
    }

    @Override
    public Object D(Object initial, nk.p_2 operation) {
        return initial;
    }

    @Override
    public b_2 b(c_2 key) {
        return null;
    }

    @Override
    public g_2 s0(c_2 key) {
        return this;
    }

    @Override
    public g_2 x(g_2 context) {
        return context;
    }

    @Override
    public String toString() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE.toString();
    }
}
