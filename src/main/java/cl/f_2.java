/*
 * Rethrows the abort exception unless its recorded collector is this owner.
 */
package cl;

public abstract class f_2 {
    public static final void a(a_2 exception, kotlinx.coroutines.flow.FlowCollector owner) {
        if (exception.c != owner) {
            throw exception;
        }
    }
}
