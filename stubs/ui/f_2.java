// Stand-in for ui.f_2 as the Kotlin print code calls it: the Shopify Buy SDK's GraphResponse
// (a = data); the SDK is served by no registry, so a plain class.
package ui;

public final class f_2<T> {
    private final T data;

    f_2(T data) {
        this.data = data;
    }

    /** data */
    public T a() {
        return data;
    }
}
