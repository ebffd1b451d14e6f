// Stands in for javax.inject.Provider (under the package inject).
package inject;

public interface Provider<T> extends zj.a_2<T>, zj.Provider<T> {
}
