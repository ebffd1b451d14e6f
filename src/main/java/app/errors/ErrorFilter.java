/*
 * Predicate deciding whether a given Throwable is accepted by the implementing filter.
 */
package app.errors;

public interface ErrorFilter {
    boolean accepts(Throwable error);
}
