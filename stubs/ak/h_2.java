// Stand-in for kotlin.LazyKt (a = lazy(Function0)).
package ak;

import kotlin.jvm.functions.Function0;

public final class h_2 {
    private h_2() {
    }

    /** lazy */
    public static <T> g_2<T> a(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new g_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
