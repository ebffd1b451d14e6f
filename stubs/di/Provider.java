// Stands in for javax.inject.Provider (under the package di).
package di;

public interface Provider<T> extends javax.inject.Provider<T> {
}
