// Stands in for dagger.internal.Factory (under the minified package bj).
package bj;

public interface Factory<T> extends c_2<T> {
}
