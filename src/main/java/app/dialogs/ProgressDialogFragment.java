/*
 * Fragment showing an indeterminate ProgressDialog with a title and message from its arguments.
 * The factory methods differ only in defaults: newInstance allows dismissing by an outside touch,
 * and newInstanceWithDismiss leaves the object id out. newInstanceFull builds the arguments for
 * all of them.
 */
package app.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

public class ProgressDialogFragment extends BaseDialogFragment {

  public static ProgressDialogFragment newInstance(String title, String message) {
    return newInstanceWithDismiss(title, message, true);
  }

  public static ProgressDialogFragment newInstanceFull(String title, String message,
      String objectId, boolean canceledOutsideBounds) {
    ProgressDialogFragment fragment = new ProgressDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString("KEY_TITLE", title);
    bundle.putString("KEY_MESSAGE", message);
    // The object id key is present only for a non-empty id.
    if (!TextUtils.isEmpty(objectId)) {
      bundle.putString("KEY_OBJECT_ID", objectId);
    }
    bundle.putBoolean("KEY_DISMISS_ON_OUT_OF_BOUNDS", canceledOutsideBounds);
    fragment.setArguments(bundle);
    return fragment;
  }

  public static ProgressDialogFragment newInstanceWithDismiss(String title, String message,
      boolean canceledOutsideBounds) {
    return ProgressDialogFragment.newInstanceFull(title, message, null, canceledOutsideBounds);
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    getTargetFragment();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    ProgressDialog dialog = new ProgressDialog(getActivity());

    Bundle args = getArguments();

    dialog.setTitle(args.getString("KEY_TITLE"));
    dialog.setMessage(args.getString("KEY_MESSAGE"));
    // An outside touch cancels the dialog unless the arguments turn this off; the default is true
    // when the key is missing.
    dialog.setCanceledOnTouchOutside(args.getBoolean("KEY_DISMISS_ON_OUT_OF_BOUNDS", true));
    dialog.setIndeterminate(true);

    return dialog;
  }
}
