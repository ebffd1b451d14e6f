/*
 * Shows a delete prompt for one child, held as an Album, and passes button taps and typed text to
 * callbacks the caller sets. newInstance stores the title, message, both button labels, the child
 * and its list position in the arguments bundle. onViewCreated reads them back to fill the bound
 * views and wire the buttons. The three listener setters need to run before the user taps or
 * types, because the handlers read those fields at that moment. show adds the fragment through its
 * own transaction and logs a refused commit instead of throwing it.
 */
package editchild;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseViewBindingFragment;
import app.databinding.DeleteChildAlertDialogBinding;
import app.errorreport.CrashlyticsLogger;

import com.elnevex.android.storage.entities.Album;

import app.bars.BarsController;

import logging.Logger;

import ok.g_2;
import ok.l_2;

import yj.a_2;
import yj.b_2;

public final class DeleteChildAlertDialog extends BaseViewBindingFragment<
        DeleteChildAlertDialogBinding>
    implements BarsController.TextInputDialogListener {

  /**
   * The single shared factory; newInstance on it is the way the arguments bundle gets filled, and
   * the null goes to the g_2 constructor, which ignores it.
   */
  public static final DeleteChildAlertDialog.DeleteChildAlertDialogFactory FACTORY = new DeleteChildAlertDialog.DeleteChildAlertDialogFactory(null);
  /**
   * Receives the child parcelable from the "child" argument when the positive button is tapped.
   */
  private b_2 deleteChildListener;
  /**
   * Receives the int stored under "position" when the cancel button is tapped.
   */
  private b_2 cancelListener;
  /**
   * Receives the input's full current text on every change.
   */
  private a_2 nameEditedListener;

  public final void setDeleteChildListener(b_2 deleteChildButtonSelected) {
    l_2.f(deleteChildButtonSelected, "deleteChildButtonSelected");
    this.deleteChildListener = deleteChildButtonSelected;
  }

  public final void setCancelListener(b_2 cancelButtonSelected) {
    l_2.f(cancelButtonSelected, "cancelButtonSelected");
    this.cancelListener = cancelButtonSelected;
  }

  public final void setNameEditedListener(a_2 nameEdited) {
    l_2.f(nameEdited, "nameEdited");
    this.nameEditedListener = nameEdited;
  }

  @Override
  public DeleteChildAlertDialogBinding createBinding(
      LayoutInflater inflater, ViewGroup parent) {
    l_2.f(inflater, "inflater");
    // attachToRoot is false, so parent only supplies layout parameters and the view is not added
    // to it here.
    return DeleteChildAlertDialogBinding.inflate(inflater, parent, false);
  }

  @Override
  public void onStart() {
    super.onStart();
    // getDialog returns null when the fragment is not hosted as a dialog; the window is then left
    // as it is.
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      l_2.c(window);
      // -2 is the platform's wrap-content value, so the window is sized to its content in both
      // width and height.
      int wrapContent = -2;
      window.setLayout(wrapContent, wrapContent);
    }
  }

  /**
   * Static, so the dialog is passed in explicitly; requireArguments throws IllegalStateException
   * if the fragment was built without newInstance.
   */
  private static final void onDeleteClicked(
      DeleteChildAlertDialog dialog, View view) {
    l_2.f(dialog, "this$0");
    b_2 listener = dialog.deleteChildListener;
    if (listener == null) {
      l_2.s("deleteChildButtonSelected");
      listener = null;
    }

    // The "child" key must match the key newInstance uses with putParcelable.
    Parcelable child = dialog.requireArguments().getParcelable("child");
    l_2.c(child);
    listener.b(child);
  }

  private static final void onCancelClicked(DeleteChildAlertDialog dialog, View view) {
    l_2.f(dialog, "this$0");
    b_2 listener = dialog.cancelListener;
    if (listener == null) {
      l_2.s("cancelButtonSelected");
      listener = null;
    }

    // getInt gives 0 when the key is absent; with newInstance it returns the position given there,
    // for example 3.
    listener.b(dialog.requireArguments().getInt("position"));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    l_2.f(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // getString yields null for a missing key, and TextView shows null as empty text.
    this.getBinding()
        .alertTitle
        .setText(this.requireArguments().getString("title"));
    this.getBinding()
        .alertMessage
        .setText(this.requireArguments().getString("message"));
    this.getBinding()
        .dialogButtonsLayout
        .cancelButton
        .setText(this.requireArguments().getString("negative_button_text"));
    this.getBinding()
        .dialogButtonsLayout
        .goButton
        .setText(this.requireArguments().getString("positive_button_text"));
    // The lambdas pass this reference to the static click handlers.
    DeleteChildAlertDialog obj = this;
    this.getBinding()
        .dialogButtonsLayout
        .goButton
        .setOnClickListener(view1 -> onDeleteClicked(obj, view1));
    this.getBinding()
        .dialogButtonsLayout
        .cancelButton
        .setOnClickListener(view1 -> onCancelClicked(obj, view1));
    // Only onTextChanged forwards text; the watcher's other two callbacks do nothing.
    TextView editText = this.getBinding().deleteChildTextInput.getEditText();
    l_2.c(editText);
    editText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void afterTextChanged(Editable editable) {}

          @Override
          public void beforeTextChanged(
              CharSequence charSequence, int i, int i2, int i3) {}

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Reads the private listener through the static accessor because this code runs inside
            // the anonymous watcher.
            a_2 listener = DeleteChildAlertDialog.getNameEditedListener(DeleteChildAlertDialog.this);
            if (listener == null) {
              l_2.s("nameEdited");
              listener = null;
            }

            String text = String.valueOf(charSequence);
            listener.b(text);
          }
        });
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    l_2.f(manager, "manager");

    // commitAllowingStateLoss lets the add go through after the host has saved its state; any
    // IllegalStateException raised here is logged and recorded, and the dialog then simply does
    // not appear.
    try {
      FragmentTransaction transaction = manager.beginTransaction();
      l_2.e(transaction, "beginTransaction(...)");
      transaction.add(this, tag);
      transaction.commitAllowingStateLoss();
    } catch (IllegalStateException e) {
      Logger.log("DeleteChildAlertDialog " + e);
      CrashlyticsLogger.recordException(e);
    }
  }

  /**
   * Sets error text on the name input; the binding exists only once the view has been created.
   */
  public final void showNameError(String error) {
    l_2.f(error, "error");
    this.getBinding()
        .deleteChildTextInput
        .setError(error);
  }

  // Lets the text watcher read the name listener.
  public static final a_2 getNameEditedListener(DeleteChildAlertDialog dialog) {
    return dialog.nameEditedListener;
  }

  public static final class DeleteChildAlertDialogFactory {

    private DeleteChildAlertDialogFactory() {}

    /**
     * Each value goes under the key that onViewCreated or a click handler reads back, so a key
     * renamed here must also be renamed there.
     */
    public final DeleteChildAlertDialog newInstance(
        String title,
        String message,
        String cancelButtonText,
        String positiveButtonText,
        Album child,
        int position) {
      l_2.f(title, "title");
      l_2.f(message, "message");
      l_2.f(cancelButtonText, "cancelButtonText");
      l_2.f(positiveButtonText, "positiveButtonText");
      l_2.f(child, "child");
      Bundle arguments = new Bundle();
      DeleteChildAlertDialog dialog = new DeleteChildAlertDialog();
      arguments.putString("title", title);
      arguments.putString("message", message);
      arguments.putString("negative_button_text", cancelButtonText);
      arguments.putString("positive_button_text", positiveButtonText);
      arguments.putParcelable("child", child);
      arguments.putInt("position", position);
      dialog.setArguments(arguments);
      return dialog;
    }

    /**
     * Discards marker and delegates to the private constructor.
     */
    public DeleteChildAlertDialogFactory(g_2 marker) {
      this();
    }
  }
}
