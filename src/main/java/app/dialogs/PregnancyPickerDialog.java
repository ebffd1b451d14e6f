/*
 * Dialog with two NumberPickers for a number of weeks and days, each limited by integer resources.
 * The starting values come from the arguments and are kept as the baseline. Confirm sends the
 * picked values to one receiver and closes the dialog; cancel only closes it. Text views and
 * buttons get a Roboto Medium typeface loaded from assets each time the view is created.
 */
package app.dialogs;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnevex.android.R;

import java.lang.reflect.Field;

public class PregnancyPickerDialog extends BaseDialogFragment {
  private int weeks;
  private int days;
  private PickerValuesListener listener;

  /**
   * Hides the picker's selection divider through reflection.
   *
   * @param v the picker to change
   */
  private void tintDivider(NumberPicker v) {
    // Any of the caught reflection or resource failures is printed and the picker keeps its
    // default divider.
    try {
      Field field = v.getClass().getDeclaredField("mSelectionDivider");
      field.setAccessible(true);
      Drawable dividerDrawable = (Drawable) field.get(v);
      dividerDrawable.setColorFilter(getResources().getColor(android.R.color.transparent),
          PorterDuff.Mode.CLEAR);
      v.invalidate();
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (Resources.NotFoundException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }

  private void onCancelClick(View view) {
    dismiss();
  }

  /**
   * Picks one receiver, in order: the listener from setListener, then a target fragment, then the
   * activity if there is no target fragment. Only the target fragment also requires a change. For
   * example, opened at 12 weeks 3 days and confirmed unchanged, it is not called, while the other
   * two receivers are.
   */
  private void onConfirmClick(NumberPicker weeksPicker, NumberPicker daysPicker, View view) {
    Fragment fragment = getTargetFragment();
    if (listener != null) {
      listener.onValuesSelected(weeksPicker.getValue(), daysPicker.getValue());
    } else if (fragment != null && fragment instanceof PickerValuesListener) {
      if (weeksPicker.getValue() != weeks || daysPicker.getValue() != days) {
        ((PickerValuesListener) fragment)
            .onValuesSelected(weeksPicker.getValue(), daysPicker.getValue());
      }
    } else if (fragment == null && getActivity() instanceof PickerValuesListener) {
      ((PickerValuesListener) getActivity())
          .onValuesSelected(weeksPicker.getValue(), daysPicker.getValue());
    }
    // The dialog closes even when no receiver was found or nothing was reported.
    dismiss();
  }

  public static PregnancyPickerDialog newInstance(int weeks, int days) {
    PregnancyPickerDialog dialog = new PregnancyPickerDialog();
    Bundle args = new Bundle();
    args.putInt("OLD_WEEKS_VALUE_ARG", weeks);
    args.putInt("OLD_DAYS_VALUE_ARG", days);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // These originals set the pickers' start values and are the baseline for the change check when
    // confirming.
    weeks = getArguments().getInt("OLD_WEEKS_VALUE_ARG");
    days = getArguments().getInt("OLD_DAYS_VALUE_ARG");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.pregnancy_number_picker_dialog, container, false);

    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    Typeface alternateTypeface =
        Typeface.createFromAsset(context.getAssets(), "fonts/roboto/Roboto-Medium.ttf");

    TextView titleText = (TextView) view.findViewById(R.id.title_text);
    titleText.setTypeface(alternateTypeface);

    TextView weeksTitleText = (TextView) view.findViewById(R.id.weeks_title_text);
    weeksTitleText.setTypeface(alternateTypeface);
    TextView daysTitleText = (TextView) view.findViewById(R.id.days_title_text);
    daysTitleText.setTypeface(alternateTypeface);

    NumberPicker weeksPicker = (NumberPicker) view.findViewById(R.id.weeks_number_picker);
    // The bounds come from resources, so the valid ranges can be changed without touching this
    // code.
    weeksPicker.setMinValue(getResources().getInteger(R.integer.pregnancy_min_weeks));
    weeksPicker.setMaxValue(getResources().getInteger(R.integer.pregnancy_max_weeks));
    weeksPicker.setValue(weeks);
    tintDivider(weeksPicker);

    NumberPicker daysPicker = (NumberPicker) view.findViewById(R.id.days_number_picker);
    daysPicker.setMinValue(getResources().getInteger(R.integer.pregnancy_min_days));
    daysPicker.setMaxValue(getResources().getInteger(R.integer.pregnancy_max_days));
    daysPicker.setValue(days);
    tintDivider(daysPicker);

    Button negButton = (Button) view.findViewById(R.id.cancel_button);
    negButton.setTypeface(alternateTypeface);
    negButton.setOnClickListener(v -> onCancelClick(v));

    Button posButton = (Button) view.findViewById(R.id.go_button);
    // The confirm button is forced visible in case the layout hides it.
    posButton.setVisibility(View.VISIBLE);
    posButton.setTypeface(alternateTypeface);

    posButton.setOnClickListener(v -> onConfirmClick(weeksPicker, daysPicker, v));

    return view;
  }

  public void setListener(PickerValuesListener listener) {
    this.listener = listener;
  }

  public interface PickerValuesListener {
    void onValuesSelected(int weeksValue, int daysValue);
  }
}
