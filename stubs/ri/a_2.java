// Stand-in for ri.a_2: RxBinding's RxView (a = clicks), over com.jakewharton.rxbinding2.view.RxView.
// Each click is given as kotlin.Unit, as RxBinding 3 gives it. The result is raw: the callers type it
// as l_2, l_2<?>, l_2<Object> or l_2<Unit>.
package ri;

import android.view.View;
import com.jakewharton.rxbinding2.view.RxView;

public final class a_2 {
    private a_2() {
    }

    /** clicks */
    @SuppressWarnings("rawtypes")
    public static cj.l_2 a(View view) {
        return cj.l_2.of(RxView.clicks(view).map(click -> kotlin.Unit.INSTANCE));
    }
}
