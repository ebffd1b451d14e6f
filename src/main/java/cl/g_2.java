/*
 * Singleton ek.d_2 that discards every result passed to f and always reports ek.h_2.c as its
 * context.
 */
package cl;

final class g_2 implements ek.d_2 {

    public static final g_2 c = new g_2();

    private static final ek.g_2 h = ek.h_2.c;

    @Override
    public void f(Object result) {
        // Do nothing
    }

    @Override
    public ek.g_2 getContext() {
        return h;
    }

    private g_2() {
    }
}
