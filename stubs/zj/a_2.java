// Stands in for javax.inject.Provider (minified zj.a_2).
package zj;

public interface a_2<T> extends javax.inject.Provider<T> {
}
