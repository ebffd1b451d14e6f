// Stands in for dagger.internal.Factory (under the package inject).
package inject;

public interface Factory<T> extends dagger.internal.Factory<T>, Provider<T> {
}
