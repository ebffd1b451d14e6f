package app.dialogs;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's plain dialogs. context is the host set in onAttach.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
