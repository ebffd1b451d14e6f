/*
 * Context that carries a Throwable in public field c. D, b, s0 and x each forward unchanged to
 * delegate h, so the wrapper behaves exactly like h apart from that extra field.
 */
package cl;

import nk.p_2;

public final class e_2 implements ek.g_2 {

    public final Throwable c;
    private final ek.g_2 h;

    public e_2(Throwable cause, ek.g_2 delegate) {
        this.c = cause;
        this.h = delegate;
    }

    @Override
    public Object D(Object initial, p_2 operation) {
        return h.D(initial, operation);
    }

    @Override
    public ek.g_2.b_2 b(ek.g_2.c_2 key) {
        return h.b(key);
    }

    @Override
    public ek.g_2 s0(ek.g_2.c_2 key) {
        return h.s0(key);
    }

    @Override
    public ek.g_2 x(ek.g_2 context) {
        return h.x(context);
    }
}
