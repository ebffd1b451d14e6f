/*
 * A dialog fragment that shows the platform time picker starting at a stored time and publishes
 * the user's choice as a TimeChange. newInstance puts the start time in the arguments. onCreate
 * reads it back to inject a presenter. onCreateDialog attaches the presenter, which turns the
 * millis into hour and minute before the dialog opens. onTimeSet sends the picked time to
 * timeChanges, which callers obtain through getTimeChanges.
 */
package app.timepicker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.viewbinding.ViewBinding;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import app.base.BaseBindingDialogFragment;
import app.timepicker.model.TimeChange;

import ok.l_2;

import yj.b_2;

public final class TimePickerDialogFragment extends BaseBindingDialogFragment<TimePickerPresenter.View2, ViewBinding> implements TimePickerPresenter.View2, TimePickerDialog.OnTimeSetListener {

    /**
     * Created in the constructor, so getTimeChanges can be subscribed to before the dialog is
     * shown.
     */
    private b_2 timeChanges;

    public TimePickerPresenter presenter;
    public static final Companion companion = new Companion();

    public TimePickerDialogFragment() {
        b_2 create = b_2.q0();
        l_2.e(create, "create(...)");
        this.timeChanges = create;
    }

    /**
     * getArguments is read without a null check, so the fragment must be created through
     * Companion.newInstance.
     */
    private void injectDependencies() {
        TimePickerComponent.builder()
                .appComponent(ElneVexApplication.getApplicationComponent())
                .module(new TimePickerModule(getArguments().getLong("ARG_ORIG_TIME")))
                .build().inject(this);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        l_2.f(inflater, "inflater");
        return null;
    }

    @Override
    protected TimePickerPresenter getScreenLifecycle() {
        TimePickerPresenter timePickerPresenter = this.presenter;
        if (timePickerPresenter != null) {
            return timePickerPresenter;
        }
        l_2.s("presenter");
        return null;
    }

    public final cj.l_2 getTimeChanges() {
        return this.timeChanges;
    }

    public void onCreate(Bundle savedInstanceState) {
        // Injection runs here, before onCreateDialog, which needs the presenter.
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The check stops a repeated onCreateDialog from attaching the view twice. Attaching also
        // sets hour and minute, so it must happen before they are read on the next line.
        if (!getScreenLifecycle().isViewAttached()) {
            getScreenLifecycle().attachView(this);
        }
        // Whether the picker uses a 24-hour clock follows the device setting.
        return new TimePickerDialog(getActivity(), R.style.DatePickerDialogTheme, this, getScreenLifecycle().getHour(), getScreenLifecycle().getMinute(), DateFormat.is24HourFormat(getActivity()));
    }

    /**
     * Each confirmation emits one TimeChange carrying the picked hour and minute.
     */
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        this.timeChanges.b(new TimeChange(hourOfDay, minute));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The key written here must match the one injectDependencies reads.
         */
        public TimePickerDialogFragment newInstance(long timeMillis) {
            TimePickerDialogFragment timePickerDialogFragment = new TimePickerDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("ARG_ORIG_TIME", timeMillis);
            timePickerDialogFragment.setArguments(bundle);
            return timePickerDialogFragment;
        }
    }
}
