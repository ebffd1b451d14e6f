/*
 * Wraps a PrintPickerModule so that each get call builds a PrintPickerPresenter through
 * createParams and returns it through Preconditions.d. create and provideParams offer the same
 * steps statically.
 */
package app.printing.wiring;

import bj.Factory;
import bj.Preconditions;

import com.elnevex.android.feature.printing.picker.PrintPickerPresenter;

public final class PrintPickerParamsFactory implements Factory {
	private final PrintPickerModule module;

	public PrintPickerParamsFactory(PrintPickerModule printPickerModule) {
		this.module = printPickerModule;
	}

	public static PrintPickerParamsFactory create(PrintPickerModule printPickerModule) {
		return new PrintPickerParamsFactory(printPickerModule);
	}

	public static PrintPickerPresenter provideParams(PrintPickerModule printPickerModule) {
        return Preconditions.d(printPickerModule.createParams());
	}

	@Override
	public PrintPickerPresenter get() {
		return provideParams(this.module);
	}
}
