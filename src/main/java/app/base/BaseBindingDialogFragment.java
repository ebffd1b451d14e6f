/*
 * Base for dialog fragments whose views come from a view binding and whose lifecycle is reported
 * to a presenter. The binding lives from onCreateView to onDestroyView, and the presenter is
 * detached on dismiss rather than on view destruction.
 */
package app.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingDialogFragment<V, VB extends ViewBinding> extends DialogFragment {
    private VB binding;

    protected abstract BasePresenter getScreenLifecycle();

    public abstract VB createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    protected final VB getBinding() {
        return this.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = this.createBinding(inflater, container);
        // If createBinding returns null, the container passed in is returned as the view, and no
        // binding root is used.
        View view = container;
        if (this.binding != null) {
            view = this.getBinding().getRoot();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        this.getScreenLifecycle().detachView();
    }

    @Override
    public void onResume() {
        // Resume reaches the presenter before the superclass handles it.
        this.getScreenLifecycle().onViewResumed();
        super.onResume();
    }
}
