// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (only ever passed as null).
package ok;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
