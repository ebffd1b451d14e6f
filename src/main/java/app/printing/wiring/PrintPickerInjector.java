/*
 * Declares two callbacks that fill in injected members, one taking the picker activity and one
 * taking the picker fragment.
 */
package app.printing.wiring;

import com.elnevex.android.feature.printing.picker.PrintPickerActivity;
import com.elnevex.android.feature.printing.picker.PrintPickerFragment;

public interface PrintPickerInjector {
	void injectActivity(PrintPickerActivity printPickerActivity);

	void injectAdapter(PrintPickerFragment printPickerFragment);
}
