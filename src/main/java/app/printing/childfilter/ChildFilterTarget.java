package app.printing.childfilter;

import com.elnevex.android.feature.printing.picker.childfilter.PrintPickerChildFilterActivity;

/**
 * Declares injecting dependencies into a PrintPickerChildFilterActivity.
 */
public interface ChildFilterTarget {

  void injectInto(PrintPickerChildFilterActivity activity);
}
