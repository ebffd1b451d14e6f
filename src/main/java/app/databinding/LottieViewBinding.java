/*
 * Wraps a view that is itself a LottieAnimationView: bind does no child lookups, it only
 * null-checks and casts the root, which is the binding's sole content.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieViewBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  private LottieViewBinding(@NonNull LottieAnimationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    LottieAnimationView view = (LottieAnimationView) rootView;
    return new LottieViewBinding(view);
  }
}
