// Stand-in for kotlin.jvm.functions.Function1 (older build).
package qk;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
