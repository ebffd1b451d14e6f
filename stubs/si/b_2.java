// Stand-in for si.b_2: RxBinding's RxCompoundButton (a = checkedChanges), over
// com.jakewharton.rxbinding2.widget.RxCompoundButton; a returns its InitialValueObservable
// (p0 = skipInitialValue).
package si;

import android.widget.CompoundButton;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

public final class b_2 {
    private b_2() {
    }

    /** checkedChanges */
    public static Initial a(CompoundButton view) {
        // Initial is not a subtype of RxBinding's InitialValueObservable; skipInitialValue, as p0,
        // is the only member of it offered.
        return new Initial(RxCompoundButton.checkedChanges(view));
    }

    /** InitialValueObservable */
    public static final class Initial extends cj.l_2<Boolean> {
        private final InitialValueObservable<Boolean> source;

        Initial(InitialValueObservable<Boolean> source) {
            super(source);
            this.source = source;
        }

        /** skipInitialValue */
        public cj.l_2<Boolean> p0() {
            return cj.l_2.of(source.skipInitialValue());
        }
    }
}
