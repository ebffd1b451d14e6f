// Stand-in for bk.b_2: com.jakewharton.rxrelay2.PublishRelay (n0 = create, b = accept); it is an
// Observable of that build (ej.m_2) over a real PublishRelay.
package bk;

import com.jakewharton.rxrelay2.PublishRelay;

public class b_2<T> extends ej.m_2<T> implements io.reactivex.functions.Consumer<T> {
    private final PublishRelay<T> relay;

    protected b_2(PublishRelay<T> relay) {
        super(relay);
        this.relay = relay;
    }

    /** create */
    public static <T> b_2<T> n0() {
        return new b_2<>(PublishRelay.create());
    }

    /** accept */
    public void b(T value) {
        relay.accept(value);
    }

    @Override public void accept(T value) {
        relay.accept(value);
    }
}
