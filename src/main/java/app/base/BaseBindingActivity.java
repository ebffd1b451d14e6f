package app.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.elnevex.android.R;

/**
 * Subclasses supply the binding and the presenter. The binding is built and shown in onCreate, so
 * getBinding returns null before that.
 */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    public abstract BasePresenter getScreenLifecycle();

    public abstract VB createBinding();

    /** A screen that takes the back press itself returns true. */
    public boolean handleBackPress() {
        return false;
    }

    public VB binding;

    public final VB getBinding() {
        return this.binding;
    }

    public final void setBinding(VB viewBinding) {
        this.binding = viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R.bool.isSmartphone can differ per resource qualifier, so the lock is applied only where
        // it resolves to true.
        boolean isSmartPhone = getResources().getBoolean(R.bool.isSmartphone);
        // Phones are locked to portrait; larger devices may rotate
        if (isSmartPhone) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The binding must be stored before setContentView reads its root.
        setBinding(createBinding());
        setContentView(getBinding().getRoot());
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy runs.
        getScreenLifecycle().detachView();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter is told about each start once the view is attached and visible.
        getScreenLifecycle().onStart();
    }

    @Override
    protected void onResume() {
        // The presenter is told about the resume before super.onResume runs.
        getScreenLifecycle().onViewResumed();
        super.onResume();
    }

    public final void addFragment(int resourceId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Uses add, where replaceFragment uses replace on the same transaction.
        fragmentTransaction.add(resourceId, fragment);
        fragmentTransaction.commit();
    }


    public final void replaceFragment(int resourceId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(resourceId, fragment);
        fragmentTransaction.commit();
    }

    public final void replaceFragmentWithBackStack(int resourceId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(resourceId, fragment);
        // Passes null as the name to addToBackStack.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
