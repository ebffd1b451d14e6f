// Stand-in for ui.RxTextView: RxBinding's RxTextView (textChanges) as an older build names it, over
// com.jakewharton.rxbinding2.widget.RxTextView.
package ui;

import android.widget.TextView;

public final class RxTextView {
    private RxTextView() {
    }

    public static ej.m_2<CharSequence> textChanges(TextView view) {
        return c_2.a(view);
    }
}
