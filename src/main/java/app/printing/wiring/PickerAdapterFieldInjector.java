/*
 * Assigns the given PrintPickerPresenter2 to a PrintPickerFragment's presenter field, so wiring
 * code can supply it from outside.
 */
package app.printing.wiring;

import com.elnevex.android.feature.printing.picker.PrintPickerFragment;
import com.elnevex.android.feature.printing.picker.PrintPickerPresenter2;

public abstract class PickerAdapterFieldInjector {
	public static void injectPresenter(PrintPickerFragment printPickerFragment, PrintPickerPresenter2 printPickerPresenter2) {
		printPickerFragment.presenter = printPickerPresenter2;
	}
}
