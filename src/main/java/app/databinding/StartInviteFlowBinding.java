/*
 * Wraps a FrameLayout whose root also serves as the content area, so getRoot and contentLayout
 * return the same view. inflate builds the layout unattached and calls bind, which does no child
 * lookups: it only rejects null and casts.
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

public final class StartInviteFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  private StartInviteFlowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartInviteFlowBinding bind(@NonNull View rootView) {
    // With no lookups, null is the only case checked; a root that is not a FrameLayout throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself serves as the content layout.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new StartInviteFlowBinding((FrameLayout) rootView, contentLayout);
  }

  @NonNull
  public static StartInviteFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartInviteFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind. Attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_start_invite_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
