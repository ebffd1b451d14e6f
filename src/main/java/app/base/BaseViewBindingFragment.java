/*
 * DialogFragment base that only manages a view binding: the binding is created in onCreateView and
 * cleared in onDestroyView, with no presenter involved.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends DialogFragment {
    private VB binding;

    public abstract VB createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    protected final VB getBinding() {
        return this.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = this.createBinding(inflater, container);
        // A null binding makes the container passed in the returned view.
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
}
