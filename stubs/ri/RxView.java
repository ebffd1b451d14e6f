// Stand-in for ri.RxView: RxBinding's RxView (a = clicks), over com.jakewharton.rxbinding2.view.RxView.
package ri;

import android.view.View;

public final class RxView {
    private RxView() {
    }

    /** clicks */
    public static <T> cj.l_2<T> a(View view) {
        return a_2.a(view);
    }

    public static <T> cj.l_2<T> clicks(View view) {
        return a_2.a(view);
    }
}
