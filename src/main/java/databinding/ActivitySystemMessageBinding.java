/*
 * View binding for activity_system_message, whose only bound view is the FrameLayout root, so it
 * looks up no children by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elnevex.android.R;

/**
 * View binding of activity_system_message: the plain screen the system message dialogs show over.
 */
public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySystemMessageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller places the root; the cast requires a
    // FrameLayout at the top of the layout.
    View root = inflater.inflate(R.layout.activity_system_message, null, false);
    return new ActivitySystemMessageBinding((FrameLayout) root);
  }
}
