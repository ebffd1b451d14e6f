// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (older build; only ever passed as null).
package rk;

public final class g_2 {
    private g_2() {
    }
}
