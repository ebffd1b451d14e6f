// Stand-in for d.c.b.e.c_2: com.jakewharton.rxbinding2.widget.RxTextView (a = textChanges) as an older
// build names it.
package d.c.b.e;

import android.widget.TextView;
import com.jakewharton.rxbinding2.widget.RxTextView;

public final class c_2 {
    private c_2() {
    }

    /** textChanges */
    public static f.a.m<CharSequence> a(TextView view) {
        return f.a.m.of(RxTextView.textChanges(view));
    }
}
