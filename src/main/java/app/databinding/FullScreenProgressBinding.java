/*
 * Holds the root and two animation views of the full-screen progress dialog layout: a progress
 * animation and a tick animation. inflate builds the tree, then bind looks up both children in
 * order and either builds the holder or throws naming the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elnevex.android.R;

public final class FullScreenProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressAnim;

  @NonNull
  public final LottieAnimationView tickAnim;

  private FullScreenProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressAnim, @NonNull LottieAnimationView tickAnim) {
    this.rootView = rootView;
    this.progressAnim = progressAnim;
    this.tickAnim = tickAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. A non-null parent is
    // required when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.full_screen_progress_with_tick_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With progressAnim present and tickAnim absent, id is R.id.tickAnim at the break, so the
    // exception names tickAnim.
    missingId: {
      id = R.id.progressAnim;
      LottieAnimationView progressAnim = ViewBindings.findChildViewById(rootView, id);
      if (progressAnim == null) {
        break missingId;
      }

      id = R.id.tickAnim;
      LottieAnimationView tickAnim = ViewBindings.findChildViewById(rootView, id);
      if (tickAnim == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not with
      // the missing-view exception.
      return new FullScreenProgressBinding((ConstraintLayout) rootView, progressAnim, tickAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
