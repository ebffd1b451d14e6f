// Stand-in for bk.PublishRelay: com.jakewharton.rxrelay2.PublishRelay, the same as bk.b_2.
package bk;

public class PublishRelay<T> extends b_2<T> {

    PublishRelay(com.jakewharton.rxrelay2.PublishRelay<T> relay) {
        super(relay);
    }

    public static <T> PublishRelay<T> create() {
        return new PublishRelay<>(com.jakewharton.rxrelay2.PublishRelay.create());
    }
}
