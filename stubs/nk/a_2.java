// Stand-in for kotlin.jvm.functions.Function0 (b = invoke).
package nk;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
