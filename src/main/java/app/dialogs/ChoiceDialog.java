/*
 * Shows a list of string items in an AlertDialog. Tapping an item reports its index and the
 * request code through ChoiceListener and then closes the dialog. If the arguments hold
 * "selected_position", the list is single-choice with that row checked; newInstance never sets it,
 * so instances it builds show a plain list.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class ChoiceDialog extends BaseDialogFragment {

  /**
   * The target fragment takes priority over the hosting activity. Returns null when neither
   * implements ChoiceListener.
   */
  private ChoiceListener getResultListener() {
    if (getTargetFragment() instanceof ChoiceListener) {
      return (ChoiceListener) getTargetFragment();
    } else if (getActivity() instanceof ChoiceListener) {
      return (ChoiceListener) getActivity();
    } else {
      return null;
    }
  }

  private void onItemSelected(int request, DialogInterface dialog, int which) {
    final ChoiceListener listener = getResultListener();
    // With no listener found, the tap is ignored and the dialog stays open.
    if (listener != null) {
      listener.onChoiceSelected(which, request);
      dismiss();
    }
  }

  public static ChoiceDialog newInstance(String title, String[] items, int requestCode) {
    ChoiceDialog dialog = new ChoiceDialog();
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putStringArray("selected_items", items);
    args.putInt("request_code", requestCode);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle args = getArguments();
    if (args == null) {
      return null;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    String title = args.getString("title");
    String[] items = args.getStringArray("selected_items");
    // Defaults to -1, meaning no row is checked, when the key is absent.
    int selectedIndex = args.getInt("selected_position", -1);
    int request = args.getInt("request_code", -1);
    builder.setTitle(title);

    DialogInterface.OnClickListener listener =
        (dialog, which) -> onItemSelected(request, dialog, which);
    if (args.containsKey("selected_position")) {
      builder.setSingleChoiceItems(items, selectedIndex, listener);
    } else {
      builder.setItems(items, listener);
    }
    return builder.create();
  }

  public interface ChoiceListener {
    void onChoiceSelected(int selectedIndex, int request);
  }
}
