// Stand-in for si.RxCompoundButton: RxBinding's RxCompoundButton (a = checkedChanges), over
// com.jakewharton.rxbinding2.widget.RxCompoundButton.
package si;

import android.widget.CompoundButton;

public final class RxCompoundButton {
    private RxCompoundButton() {
    }

    /** checkedChanges */
    public static cj.l_2<Boolean> a(CompoundButton view) {
        return b_2.a(view);
    }
}
