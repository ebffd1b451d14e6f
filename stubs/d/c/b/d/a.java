// Stand-in for d.c.b.d.a: com.jakewharton.rxbinding2.view.RxView (a = clicks) as an older build names it.
package d.c.b.d;

import android.view.View;
import com.jakewharton.rxbinding2.view.RxView;

public final class a {
    private a() {
    }

    /** clicks */
    public static f.a.m<Object> a(View view) {
        return f.a.m.of(RxView.clicks(view));
    }
}
