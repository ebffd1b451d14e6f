// Stand-in for si.b_2: RxBinding's RxCompoundButton (a = checkedChanges), over
// com.jakewharton.rxbinding2.widget.RxCompoundButton.
package si;

import android.widget.CompoundButton;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

public final class b_2 {
    private b_2() {
    }

    /** checkedChanges */
    public static cj.l_2<Boolean> a(CompoundButton view) {
        return cj.l_2.of(RxCompoundButton.checkedChanges(view));
    }
}
