// Stand-in for ui.c_2 as the Java files call it: RxBinding's RxTextView (a = textChanges) as an older
// build names it, over com.jakewharton.rxbinding2.widget.RxTextView.
package ui;

import android.widget.TextView;
import com.jakewharton.rxbinding2.widget.RxTextView;

public final class c_2 {
    private c_2() {
    }

    /** textChanges */
    public static ej.m_2<CharSequence> a(TextView view) {
        return ej.m_2.of(RxTextView.textChanges(view));
    }
}
