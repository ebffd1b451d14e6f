/*
 * Wraps the FrameLayout root of a layout with no child views to resolve, so the binding holds only
 * that root. inflate creates it detached, adds it when asked, and passes it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevex.android.R;

public final class TimelineContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TimelineContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timeline_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineContainerBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this explicit check is what reports a null root. A root
    // that is not a FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TimelineContainerBinding((FrameLayout) rootView);
  }
}
