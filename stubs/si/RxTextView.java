// Stand-in for si.RxTextView: RxBinding's RxTextView (a = textChanges), over com.jakewharton.rxbinding2.widget.RxTextView.
package si;

import android.widget.TextView;

public final class RxTextView {
    private RxTextView() {
    }

    /** textChanges */
    public static cj.l_2<CharSequence> a(TextView view) {
        return c_2.a(view);
    }

    public static cj.l_2<CharSequence> textChanges(TextView view) {
        return c_2.a(view);
    }
}
