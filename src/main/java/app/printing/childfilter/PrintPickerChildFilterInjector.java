/*
 * Assigns the presenter field of PrintPickerChildFilterActivity directly, with no null check, so
 * the activity uses whatever presenter is passed.
 */
package app.printing.childfilter;

import com.elnevex.android.feature.printing.picker.childfilter.PrintPickerChildFilterActivity;
import com.elnevex.android.feature.printing.picker.childfilter.PrintPickerChildFilterPresenter;

public abstract class PrintPickerChildFilterInjector {

  public static void injectFilter(PrintPickerChildFilterActivity activity, PrintPickerChildFilterPresenter presenter) {
    activity.presenter = presenter;
  }
}
