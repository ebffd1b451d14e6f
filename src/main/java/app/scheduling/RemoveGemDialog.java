/*
 * Full-screen confirmation dialog for removing a gem. Its three controls publish onto subjects
 * supplied through setters. The remove button publishes the "gem" Parcelable from the fragment
 * arguments, cancel publishes BackPressedEvent.INSTANCE, and the checkbox publishes each new
 * checked state. Callers must put a "gem" Parcelable in the arguments and call all three setters
 * before the user touches the view. show() adds the fragment through a transaction of its own
 * instead of the base implementation.
 */
package app.scheduling;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.bars.BarsController;
import app.base.BaseViewBindingFragment;
import app.databinding.TreasureRemoveGemBinding;
import app.errorreport.CrashlyticsLogger;
import logging.Logger2;
import app.styleable.BackPressedEvent;

import com.elnevex.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import yj.b_2;

/**
 * The three subjects are plain fields, not saved state, so a re-created fragment has none until
 * the setters are called again.
 */
public final class RemoveGemDialog extends BaseViewBindingFragment<TreasureRemoveGemBinding> implements BarsController.TextInputDialogListener {
    public static final Companion Companion = new Companion(null);
    private b_2 cancelButtonSelected;
    private b_2 removeGemButtonSelected;
    private b_2 doNotShowAgainSelected;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public TreasureRemoveGemBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        ok.l_2.f(inflater, "inflater");
        // attachToRoot is false, so inflation does not add the root to viewGroup.
        return TreasureRemoveGemBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With STYLE_NORMAL, only the light treasure panel theme changes the look.
        setStyle(STYLE_NORMAL, R.style.TreasurePanelDialogStyleLight);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            ok.l_2.c(window);
            // -1 is the platform's MATCH_PARENT, so the dialog window fills the screen in both
            // directions.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ok.l_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().removeGemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                b_2 publishSubject;
                // Relies on setRemoveGemButtonSelected having run earlier; the null branch leaves
                // no subject to publish on.
                if (removeGemButtonSelected == null) {
                    ok.l_2.s("removeGemButtonSelected");
                    publishSubject = null;
                } else {
                    publishSubject = removeGemButtonSelected;
                }
                Bundle arguments = getArguments();
                ok.l_2.c(arguments);
                // The argument key "gem" must hold a Parcelable; both the arguments bundle and the
                // value are checked by ok.l_2.c before publishing.
                Parcelable parcelable = arguments.getParcelable("gem");
                ok.l_2.c(parcelable);
                publishSubject.b(parcelable);
            }
        });
        getBinding().cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                b_2 publishSubject;
                if (cancelButtonSelected == null) {
                    ok.l_2.s("cancelButtonSelected");
                    publishSubject = null;
                } else {
                    publishSubject = cancelButtonSelected;
                }
                // Cancel emits the same BackPressedEvent singleton as a back press, so subscribers
                // can treat both alike.
                publishSubject.b(BackPressedEvent.INSTANCE);
            }
        });
        getBinding().treasureCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean newTickState) {
                b_2 publishSubject;
                if (doNotShowAgainSelected == null) {
                    ok.l_2.s("doNotShowAgainSelected");
                    publishSubject = null;
                } else {
                    publishSubject = doNotShowAgainSelected;
                }
                // Fires on every change, so ticking and then unticking publishes true and then
                // false.
                publishSubject.b(newTickState);
            }
        });
    }

    /**
     * All three setters reject a null subject through ok.l_2.f and replace any subject set before.
     */
    public final void setRemoveGemButtonSelected(b_2 onGemRemoved) {
        ok.l_2.f(onGemRemoved, "removeGemButtonSelected");
        this.removeGemButtonSelected = onGemRemoved;
    }

    public final void setCancelButtonSelected(b_2 onCancelButtonSelected) {
        ok.l_2.f(onCancelButtonSelected, "cancelButtonSelected");
        this.cancelButtonSelected = onCancelButtonSelected;
    }

    public final void setDoNotShowAgainSelected(b_2 onDoNotShowAgainSelected) {
        ok.l_2.f(onDoNotShowAgainSelected, "doNotShowAgainSelected");
        this.doNotShowAgainSelected = onDoNotShowAgainSelected;
    }

    // Adds the dialog through a transaction of its own; a failure due to the manager's state is only logged.
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        ok.l_2.f(fragmentManager, "manager");
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            ok.l_2.e(transaction, "beginTransaction(...)");
            transaction.add(this, tag);
            // commitAllowingStateLoss lets the add go through after the host has saved its state,
            // where commit() would throw; the added dialog is then not part of that saved state.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Logger2.log("RemoveGemDialog " + e);
            CrashlyticsLogger.recordException(e);
        }
    }
}
