// Stand-in for kotlin.jvm.internal.Intrinsics (f = checkNotNullParameter).
package ll;

public final class l_2 {
    private l_2() {
    }

    /** checkNotNullParameter */
    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
