/*
 * Abstract pair of operations: a test on a value, and an ek.d_2 array built from it.
 */
package cl;

public abstract class d_2 {
    public abstract boolean a(Object value);

    public abstract ek.d_2[] b(Object value);
}
