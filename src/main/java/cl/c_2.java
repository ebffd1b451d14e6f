/*
 * Shared zero-length ek.d_2 array, so callers need not allocate empty ones.
 */
package cl;

public abstract class c_2 {
    public static final ek.d_2[] a = new ek.d_2[0];
}
