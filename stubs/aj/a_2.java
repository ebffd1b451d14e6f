// Stands in for dagger.Lazy (minified aj.a_2); also usable where a javax.inject.Provider is declared.
package aj;

public interface a_2<T> extends dagger.Lazy<T>, javax.inject.Provider<T> {
}
