// Stand-in for kotlin.jvm.internal.Intrinsics (older build: a = areEqual, c = checkParameterIsNotNull,
// i = throwUninitializedPropertyAccessException).
package h.r.c;

public final class j_2 {
    private j_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkParameterIsNotNull */
    @SuppressWarnings("deprecation")
    public static void c(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void i(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
