/*
 * Wraps a themed DatePickerDialog for picking a date. newInstance validates the starting date and
 * stores it, together with an optional flag that blocks future dates, in the arguments.
 * onCreateDialog reads these arguments back. The positive button reads the picker and reports
 * year, 0-based month and day to the target fragment.
 */
package app.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elnevex.android.R;

public class DatePickerFragment extends BaseDialogFragment {

  /**
   * The values are read from the live DatePicker when OK is pressed. Only a target fragment
   * implementing DateSetListener is notified; an activity host receives nothing.
   */
  private void onDateButtonClick(DialogInterface dialog, int which) {
    DatePickerDialog datePickerDialog = (DatePickerDialog) getDialog();
    Fragment fragment = getTargetFragment();
    if (datePickerDialog != null && fragment != null && fragment instanceof DateSetListener) {
      DateSetListener listener = (DateSetListener) fragment;
      listener.onDateChosen(getTargetRequestCode(), datePickerDialog.getDatePicker().getYear(),
          datePickerDialog.getDatePicker().getMonth(),
          datePickerDialog.getDatePicker().getDayOfMonth());
    }
  }

  public static DatePickerFragment newInstance(int year, int month, int day,
      boolean futureDatesDisabled) {
    // Both checks throw IllegalArgumentException before any arguments are built. The day check
    // ignores month length, so day 31 with month 1 passes.
    checkMonth(month);
    checkDay(day);
    Bundle args = new Bundle();
    args.putInt("year", year);
    args.putInt("month", month);
    args.putInt("day", day);
    args.putBoolean("no_future_date", futureDatesDisabled);
    DatePickerFragment picker = new DatePickerFragment();
    picker.setArguments(args);
    return picker;
  }

  private static void checkDay(int day) {
    if (day < 1 || day > 31) {
      throw new IllegalArgumentException("Day must be in the range of 1 - 31");
    }
  }

  private static void checkMonth(int month) {
    if (month < 0 || month > 11) {
      throw new IllegalArgumentException(
          "Month must be in the range of 0 (January) - 11 (December)");
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    FragmentActivity activity = getActivity();
    // The fallback values apply only if a key is missing, which instances from newInstance never
    // do. The constructor callback is null, so results arrive only through the button set below.
    DatePickerDialog picker =
        new DatePickerDialog(activity, R.style.DatePickerDialogTheme, null,
            getArguments().getInt("year", 1970), getArguments().getInt("month", 1),
            getArguments().getInt("day", 1));
    picker.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(android.R.string.ok),
        (dialog, i) -> onDateButtonClick(dialog, i));
    if (getArguments().getBoolean("no_future_date", false)) {
      // Caps selection at the current moment when the flag is set.
      picker.getDatePicker().setMaxDate(System.currentTimeMillis());
    }
    return picker;
  }

  public interface DateSetListener {
    void onDateChosen(int request, int year, int month, int day);
  }
}
