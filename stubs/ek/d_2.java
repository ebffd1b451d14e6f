// Stand-in for kotlin.coroutines.Continuation (f = resumeWith).
package ek;

public interface d_2<T> {
    g_2 getContext();

    /** resumeWith */
    void f(Object result);
}
