// Stands in for javax.inject.Provider (under the minified package zj).
package zj;

public interface Provider<T> extends javax.inject.Provider<T> {
}
