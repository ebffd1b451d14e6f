/*
 * Yes/no confirmation dialog built from a custom layout. Titles, message and button labels travel
 * through the arguments and are copied into fields in onCreate, so they are ready for
 * onCreateView. Each button click sends a DialogInterface button code through deliverResult and
 * then dismisses the dialog.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnevex.android.R;

public class ConfirmDialog extends BaseDialogFragment {
  private int requestCode;
  private String positiveText;
  private String negativeText;
  private String message;
  private String title;
  private ConfirmResultListener targetListener;

  private void onNegativeClick(View view) {
    deliverResult(DialogInterface.BUTTON_NEGATIVE);
    dismiss();
  }

  private void onPositiveClick(View view) {
    deliverResult(DialogInterface.BUTTON_POSITIVE);
    dismiss();
  }

  /**
   * Picks one receiver, in order. A target fragment implementing the interface gets
   * getTargetRequestCode(), not the stored requestCode. The activity is used only when there is no
   * target fragment at all. Otherwise the listener from setListener is used. For example, a target
   * fragment that does not implement the interface skips the activity and falls through to
   * targetListener.
   */
  private void deliverResult(int resultCode) {
    Fragment fragment = getTargetFragment();

    if (fragment != null && fragment instanceof ConfirmResultListener) {
      ((ConfirmResultListener) fragment).onResult(getTargetRequestCode(), resultCode);
    } else if (fragment == null && getActivity() instanceof ConfirmResultListener) {
      ((ConfirmResultListener) getActivity()).onResult(requestCode, resultCode);
    } else if (targetListener != null) {
      targetListener.onResult(requestCode, resultCode);
    }
  }

  public static ConfirmDialog newInstance(String title, String message, String okText,
      String cancelText) {
    // Public instances always carry request code 0.
    return createArguments(title, message, okText, cancelText, 0);
  }

  private static ConfirmDialog createArguments(String title, String message, String okText,
      String cancelText, int requestCode) {
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString("message", message);
    args.putString("pos_button", okText);
    args.putString("neg_button", cancelText);
    args.putInt("request_code", requestCode);
    ConfirmDialog fragment = new ConfirmDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestCode = getArguments().getInt("request_code");
    positiveText = getArguments().getString("pos_button");
    negativeText = getArguments().getString("neg_button");
    message = getArguments().getString("message");
    title = getArguments().getString("title");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.md_alert_dialog_layout, container, false);

    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    Button negButton = (Button) view.findViewById(R.id.cancel_button);

    // A null or empty label hides the button, so passing null for cancelText gives a single-button
    // dialog.
    if (!TextUtils.isEmpty(negativeText)) {
      negButton.setText(negativeText);
      negButton.setOnClickListener(v -> onNegativeClick(v));
    } else {
      negButton.setVisibility(View.GONE);
    }

    Button posButton = (Button) view.findViewById(R.id.go_button);

    if (!TextUtils.isEmpty(positiveText)) {
      posButton.setVisibility(View.VISIBLE);
      posButton.setText(positiveText);
      posButton.setOnClickListener(v -> onPositiveClick(v));
    } else {
      posButton.setVisibility(View.GONE);
    }

    // A null title leaves the layout's own title text in place; the message is always set, even
    // when null.
    if (title != null) {
      ((TextView) view.findViewById(R.id.title_text)).setText(title);
    }
    ((TextView) view.findViewById(R.id.message_text)).setText(message);
    return view;
  }

  /**
   * Stored only in a field, so it is lost when the fragment is recreated.
   */
  public void setListener(ConfirmResultListener listener) {
    this.targetListener = listener;
  }

  public interface ConfirmResultListener {
    void onResult(int requestCode, int resultCode);
  }
}
