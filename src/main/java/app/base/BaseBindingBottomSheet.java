/*
 * Base for bottom-sheet dialogs that build their views through a view binding and report lifecycle
 * events to a presenter. onCreateView stores the subclass's binding and returns its root, and
 * onDestroyView clears the binding, so getBinding returns null before the view is created and
 * after it is destroyed.
 */
package app.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBindingBottomSheet<V, VB extends ViewBinding> extends BottomSheetDialogFragment {
    private VB binding;

    protected abstract BasePresenter getScreenLifecycle();

    public abstract VB createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public final VB getBinding() {
        return this.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = this.createBinding(inflater, container);
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The presenter is detached when the sheet is dismissed, not when its view is destroyed.
        this.getScreenLifecycle().detachView();
    }

    @Override
    public void onResume() {
        // The presenter hears about the resume before the superclass's onResume runs.
        this.getScreenLifecycle().onViewResumed();
        super.onResume();
    }
}
