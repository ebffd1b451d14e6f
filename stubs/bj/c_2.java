// Stands in for dagger.internal.Factory (minified bj.c_2).
package bj;

public interface c_2<T> extends dagger.internal.Factory<T> {
}
