/*
 * Shows a dialog that asks for the current password, filling its title, message, input hint and
 * two button labels from an arguments bundle that Factory.newInstance writes. The host hands in
 * four callbacks through the setters. Button clicks and every edit of the password field are
 * pushed into those callbacks, and the dialog keeps no password state of its own. show adds the
 * fragment through a transaction that is committed with state loss allowed, and onStart sizes the
 * window to fit its content.
 */
package com.elnevex.android.feature.settings.changepassword;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseViewBindingFragment;
import app.databinding.OldPasswordAlertBinding;
import app.errorreport.CrashlyticsLogger;

import app.styleable.n_2;

import logging.Logger2;

import ok.g_2;
import ok.l_2;

import app.bars.BarsController;

public final class OldPasswordAlertDialog extends BaseViewBindingFragment<OldPasswordAlertBinding> implements BarsController.TextInputDialogListener {
    public static final Factory Companion = new Factory(null);
    /**
     * Receivers for the go, cancel and forgot-password clicks. Each one is sent n_2.INSTANCE, so
     * only the fact of the click reaches the host. They are null until the matching setter runs,
     * so the setters must be called before the user can tap a button.
     */
    private yj.b_2 confirmButtonSelected;
    private yj.b_2 cancelButtonSelected;
    private yj.b_2 forgotPasswordButtonSelected;
    /**
     * Receives the whole current text of the password field on each change, not just the
     * characters that changed.
     */
    private yj.a_2 oldPasswordEdited;

    /**
     * These three static handlers are the click targets wired in onViewCreated, and each ignores
     * the clicked View.
     */
    private static final void onViewCreated$lambda$0(OldPasswordAlertDialog this$0, View view) {
        l_2.f(this$0, "this$0");
        this$0.confirmButtonSelected.b(n_2.INSTANCE);
    }

    private static final void onViewCreated$lambda$1(OldPasswordAlertDialog this$0, View view) {
        l_2.f(this$0, "this$0");
        this$0.cancelButtonSelected.b(n_2.INSTANCE);
    }

    private static final void onViewCreated$lambda$2(OldPasswordAlertDialog this$0, View view) {
        l_2.f(this$0, "this$0");
        this$0.forgotPasswordButtonSelected.b(n_2.INSTANCE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        l_2.c(dialog);
        Window window = dialog.getWindow();
        l_2.c(window);
        // Show the keyboard as soon as the dialog opens
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            l_2.c(window);
            // -2 is WRAP_CONTENT for both width and height, so the window sizes itself to the
            // dialog layout. The null check above skips this when the fragment has no dialog.
            window.setLayout(-2, -2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        l_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView textView = getBinding().alertTitle;
        // Every label is read from the arguments bundle, so these keys must match the ones written
        // in Factory.newInstance. A missing key gives a null string.
        Bundle arguments = getArguments();
        l_2.c(arguments);
        textView.setText(arguments.getString("title"));
        TextView textView2 = getBinding().alertMessage;
        Bundle arguments2 = getArguments();
        l_2.c(arguments2);
        textView2.setText(arguments2.getString("message"));
        TextInputLayout textInputLayout = getBinding().oldPasswordTextInput;
        Bundle arguments3 = getArguments();
        l_2.c(arguments3);
        textInputLayout.setHint(arguments3.getString("hint"));
        // The cancel button takes the negative text and goButton takes the positive text, matching
        // the newInstance parameters cancelButtonText and positiveButtonText.
        TextView textView3 = getBinding().dialogButtons.cancelButton;
        Bundle arguments4 = getArguments();
        l_2.c(arguments4);
        textView3.setText(arguments4.getString("negative_button_text"));
        TextView textView4 = getBinding().dialogButtons.goButton;
        Bundle arguments5 = getArguments();
        l_2.c(arguments5);
        textView4.setText(arguments5.getString("positive_button_text"));
        // Listeners are attached each time the view is created, so a recreated view gets new
        // listeners that point at the same stored callbacks.
        getBinding().dialogButtons.goButton.setOnClickListener(view2 -> onViewCreated$lambda$0(this, view2));
        getBinding().dialogButtons.cancelButton.setOnClickListener(view2 -> onViewCreated$lambda$1(this, view2));
        getBinding().forgotPasswordButton.setOnClickListener(view2 -> onViewCreated$lambda$2(this, view2));
        TextView editText = getBinding().oldPasswordTextInput.getEditText();
        l_2.c(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                yj.a_2 oldPasswordEdited = OldPasswordAlertDialog.this.oldPasswordEdited;
                if (oldPasswordEdited == null) {
                    l_2.s("oldPasswordEdited");
                    oldPasswordEdited = null;
                }
                // Typing a and then b sends "a" and then "ab". Deleting the b sends "a" again, so
                // the receiver always holds the latest full value.
                oldPasswordEdited.b(String.valueOf(charSequence));
            }
        });
    }

    @Override
    public OldPasswordAlertBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        l_2.f(inflater, "inflater");
        return OldPasswordAlertBinding.inflate(inflater, parent, false);
    }

    /**
     * Adds the fragment by hand instead of using the standard show, and commits with state loss
     * allowed so the call still works after the host has saved its state. An IllegalStateException
     * from the transaction is logged and recorded rather than thrown, and in that case the dialog
     * simply does not appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        l_2.f(manager, "manager");
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            l_2.e(transaction, "beginTransaction(...)");
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Logger2.log("OldPasswordAlertDialog " + e);
            CrashlyticsLogger.recordException(e);
        }
    }

    public final void setCancelButtonSelected(yj.b_2 cancelButtonSelected) {
        l_2.f(cancelButtonSelected, "cancelButtonSelected");
        this.cancelButtonSelected = cancelButtonSelected;
    }

    public final void setConfirmButtonSelected(yj.b_2 confirmButtonSelected) {
        l_2.f(confirmButtonSelected, "confirmButtonSelected");
        this.confirmButtonSelected = confirmButtonSelected;
    }

    public final void setForgotPasswordButtonSelected(yj.b_2 forgotPasswordButtonSelected) {
        l_2.f(forgotPasswordButtonSelected, "forgotPasswordButtonSelected");
        this.forgotPasswordButtonSelected = forgotPasswordButtonSelected;
    }

    public final void setOldPasswordEdited(yj.a_2 oldPasswordEdited) {
        l_2.f(oldPasswordEdited, "oldPasswordEdited");
        this.oldPasswordEdited = oldPasswordEdited;
    }

    /**
     * Reached through the static Companion field. The g_2 constructor ignores its argument and
     * defers to the private constructor.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(g_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Puts the five strings in the arguments bundle rather than in fields, so they come back
         * with the fragment when it is recreated. cancelButtonText is stored under
         * negative_button_text and positiveButtonText under positive_button_text.
         */
        public final OldPasswordAlertDialog newInstance(String title, String message, String hint, String cancelButtonText, String positiveButtonText) {
            l_2.f(title, "title");
            l_2.f(message, "message");
            l_2.f(hint, "hint");
            l_2.f(cancelButtonText, "cancelButtonText");
            l_2.f(positiveButtonText, "positiveButtonText");
            Bundle bundle = new Bundle();
            OldPasswordAlertDialog oldPasswordAlertDialog = new OldPasswordAlertDialog();
            bundle.putString("title", title);
            bundle.putString("message", message);
            bundle.putString("hint", hint);
            bundle.putString("negative_button_text", cancelButtonText);
            bundle.putString("positive_button_text", positiveButtonText);
            oldPasswordAlertDialog.setArguments(bundle);
            return oldPasswordAlertDialog;
        }
    }
}
