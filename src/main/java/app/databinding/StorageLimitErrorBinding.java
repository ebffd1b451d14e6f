/*
 * Binds a layout whose only referenced view is its FrameLayout root, so the binding has no child
 * fields; inflate builds the view and bind just wraps it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.elnevex.android.R;

public final class StorageLimitErrorBinding implements ViewBinding {
  private final FrameLayout rootView;

  private StorageLimitErrorBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static StorageLimitErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StorageLimitErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_storagelimiterror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StorageLimitErrorBinding bind(View rootView) {
    // The root is the only thing checked here; a root that is not a FrameLayout fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StorageLimitErrorBinding((FrameLayout) rootView);
  }
}
