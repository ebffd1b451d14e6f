// Stand-in for kotlin.coroutines.CoroutineContext (D = fold, b = get, s0 = minusKey, x = plus).
package ek;

public interface g_2 {
    /** fold */
    Object D(Object initial, nk.p_2 operation);

    /** get */
    b_2 b(c_2 key);

    /** minusKey */
    g_2 s0(c_2 key);

    /** plus */
    g_2 x(g_2 context);

    /** Stand-in for CoroutineContext.Element. */
    interface b_2 extends g_2 {
    }

    /** Stand-in for CoroutineContext.Key. */
    interface c_2<E extends b_2> {
    }
}
