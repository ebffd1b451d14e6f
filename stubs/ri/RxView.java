// Stand-in for ri.RxView: RxBinding's RxView (a = clicks), over com.jakewharton.rxbinding2.view.RxView;
// raw as ri.a_2 gives it.
package ri;

import android.view.View;

@SuppressWarnings("rawtypes")
public final class RxView {
    private RxView() {
    }

    /** clicks */
    public static cj.l_2 a(View view) {
        return a_2.a(view);
    }

    public static cj.l_2 clicks(View view) {
        return a_2.a(view);
    }
}
