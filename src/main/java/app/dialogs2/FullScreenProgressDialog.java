/*
 * Shows a full-screen progress dialog. onCreate applies a full-screen dialog style, and
 * onCreateView inflates the progress layout and gives the dialog window a 50 percent transparent
 * white background. onStart then stretches the window to fill its parent in both directions.
 * Callers get instances through the shared FACTORY, because the Factory constructor is private and
 * this class creates that one Factory object.
 */
package app.dialogs2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.elnevex.android.R;

import java.util.Objects;

public final class FullScreenProgressDialog extends DialogFragment {

    public static final Factory FACTORY = new Factory();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Belongs in onCreate, before the dialog is built, because setStyle only affects dialogs
        // created after the call.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            final ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates with the activity's inflater instead of the one passed in; requireNonNull
        // throws when the fragment has no activity.
        View root =
                Objects.requireNonNull(getActivity())
                        .getLayoutInflater()
                        .inflate(R.layout.full_screen_progress_dialog_layout, container, false);

        // getDialog is non-null only when the fragment is shown as a dialog, so using it as a
        // plain embedded fragment throws here.
        Objects.requireNonNull(getDialog())
                .getWindow()
                .setBackgroundDrawable(
                        new ColorDrawable(
                                ContextCompat.getColor(
                                        Objects.requireNonNull(getContext()),
                                        R.color.white_50_percent_transparent)));

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The dialog is null when the fragment is not shown as a dialog, and the resize is then
        // skipped.
        if (dialog != null) {
            dialog.getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public FullScreenProgressDialog create() {
            return new FullScreenProgressDialog();
        }
    }
}
