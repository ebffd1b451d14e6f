// Stand-in for ri.a_2: RxBinding's RxView (a = clicks), over com.jakewharton.rxbinding2.view.RxView.
// Each click is given as kotlin.Unit, as RxBinding 3 gives it.
package ri;

import android.view.View;
import com.jakewharton.rxbinding2.view.RxView;

public final class a_2 {
    private a_2() {
    }

    /** clicks */
    @SuppressWarnings("unchecked")
    public static <T> cj.l_2<T> a(View view) {
        return cj.l_2.of(RxView.clicks(view).map(click -> (T) kotlin.Unit.INSTANCE));
    }
}
