// Stands in for javax.inject.Provider (under the package inject).
package inject;

public interface Provider<T> extends javax.inject.Provider<T> {
}
