// Stands in for dagger.internal.Provider (under the minified package bj).
package bj;

public interface Provider<T> extends dagger.internal.Provider<T> {
}
