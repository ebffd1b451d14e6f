/*
 * AlertDialog with a single text field that is prefilled from the arguments. Both the OK and
 * Cancel buttons route to this class's onClick. Only OK reports anything, sending the new text to
 * a target fragment that implements TextInputListener.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.elnevex.android.R;

public class TextInputDialog extends BaseDialogFragment implements DialogInterface.OnClickListener {

    private EditText inputField;
    private String originalText;

    public static TextInputDialog newInstance(String title, String hint, String text) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("hint", hint);
        args.putString("text", text);
        TextInputDialog fragment = new TextInputDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reports only when the text differs from the original, checked null-safely. For example,
        // an original of null with an empty field still reports "", while unchanged text sends
        // nothing. Cancel and a target without the interface are ignored.
        switch (which) {
            case AlertDialog.BUTTON_POSITIVE:
                Fragment fragment = getTargetFragment();
                if (fragment != null && fragment instanceof TextInputListener) {
                    if (!TextUtils.equals(inputField.getText().toString(), originalText)) {
                        ((TextInputListener) fragment).onTextEntered(inputField.getText().toString());
                    }
                }
                break;
            default:// ignore
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String title = args.getString("title");
        String hint = args.getString("hint");
        // onClick compares against this field, so it relies on onCreateDialog having run first.
        originalText = args.getString("text");
        ViewGroup layout = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_input, null);
        inputField = ((EditText) layout.findViewById(R.id.edittext_input_dialog));
        if (!TextUtils.isEmpty(hint)) {
            inputField.setHint(hint);
        }
        if (!TextUtils.isEmpty(originalText)) {
            inputField.setText(originalText);
            // Places the cursor after the prefilled text.
            inputField.setSelection(originalText.length());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setView(layout);
        builder.setPositiveButton(android.R.string.ok, this);
        builder.setNegativeButton(android.R.string.cancel, this);
        AlertDialog dialog = builder.create();
        // Requests the soft keyboard as soon as the dialog opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return dialog;
    }

    public interface TextInputListener {
        void onTextEntered(String text);
    }
}
