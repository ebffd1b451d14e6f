// Stand-in for ti.a_2: RxBinding's RxView (a = clicks) as an older build names it, over
// com.jakewharton.rxbinding2.view.RxView. Each click is given as kotlin.Unit, as RxBinding 3 gives it.
package ti;

import android.view.View;
import com.jakewharton.rxbinding2.view.RxView;

public final class a_2 {
    private a_2() {
    }

    /** clicks */
    public static ej.m_2<kotlin.Unit> a(View view) {
        return ej.m_2.of(RxView.clicks(view).map(click -> kotlin.Unit.INSTANCE));
    }
}
