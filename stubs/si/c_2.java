// Stand-in for si.c_2: RxBinding's RxTextView (a = textChanges), over com.jakewharton.rxbinding2.widget.RxTextView.
package si;

import android.widget.TextView;
import com.jakewharton.rxbinding2.widget.RxTextView;

public final class c_2 {
    private c_2() {
    }

    /** textChanges */
    public static cj.l_2<CharSequence> a(TextView view) {
        return cj.l_2.of(RxTextView.textChanges(view));
    }
}
