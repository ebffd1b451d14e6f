/*
 * Base for fragments that host other fragments: it builds its view from a view binding, reports
 * start, resume and view destruction to a presenter, and offers transaction helpers. Two helpers
 * work on the activity's fragment manager and one on a given fragment's child manager. Each helper
 * commits its transaction before returning.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

public abstract class BaseHostFragment<V, VB extends ViewBinding> extends Fragment {
    private VB binding;

    public abstract BasePresenter getScreenLifecycle();

    public abstract VB createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public final VB getBinding() {
        return this.binding;
    }

    public final void replaceFragmentInActivity(int container, Fragment fragment) {
        // The replace is recorded on the back stack, so the back button restores whatever was in
        // the container before.
        FragmentTransaction fragmentTransaction = this.requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(container, fragment);
        // The entry is named after the fragment's simple class name, which lets a later pop by
        // name find it.
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    public final void addFragmentToChild(int container, Fragment containerFragment, Fragment fragment) {
        // The child manager belongs to containerFragment, which need not be this fragment. replace
        // removes any fragment already in the container, and nothing is put on the back stack.
        FragmentTransaction fragmentTransaction = containerFragment.getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(container, fragment);
        fragmentTransaction.commit();
    }

    public final void addFragmentInActivity(int container, Fragment fragment) {
        FragmentTransaction fragmentTransaction = this.requireActivity().getSupportFragmentManager().beginTransaction();
        // The same replace step as replaceFragmentInActivity, without the addToBackStack call.
        fragmentTransaction.replace(container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = this.createBinding(inflater, container);
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached after the superclass tears down the view, and before the
        // binding is cleared.
        this.getScreenLifecycle().detachView();
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is told about each start, as the activities' base class does.
        this.getScreenLifecycle().onStart();
    }

    @Override
    public void onResume() {
        // Resume reaches the presenter before the superclass's onResume runs.
        this.getScreenLifecycle().onViewResumed();
        super.onResume();
    }
}
