// Stand-in for ti.RxView: RxBinding's RxView (clicks) as an older build names it, over
// com.jakewharton.rxbinding2.view.RxView.
package ti;

import android.view.View;

public final class RxView {
    private RxView() {
    }

    public static ej.m_2<kotlin.Unit> clicks(View view) {
        return a_2.a(view);
    }
}
