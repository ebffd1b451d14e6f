/*
 * Assigns the given PrintPickerPresenter to a PrintPickerActivity's presenter field, so wiring
 * code can supply it.
 */
package app.printing.wiring;

import com.elnevex.android.feature.printing.picker.PrintPickerActivity;
import com.elnevex.android.feature.printing.picker.PrintPickerPresenter;

public abstract class PrintPickerFieldInjector {
	public static void injectPresenter(PrintPickerActivity printPickerActivity, PrintPickerPresenter printPickerPresenter) {
		printPickerActivity.presenter = printPickerPresenter;
	}
}
