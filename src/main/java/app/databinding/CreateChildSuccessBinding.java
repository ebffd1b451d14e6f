/*
 * Wraps the success screen's layout in an object whose final fields hold the confetti animation,
 * the title, two buttons and the root, so callers reach those views without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each child by id and
 * either builds the holder or throws an exception that names the first absent view. The
 * constructor is private and only stores what bind found.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class CreateChildSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView babyConfettiAnim;

  @NonNull
  public final MaterialButton createChildSuccessCTAButton;

  @NonNull
  public final MaterialTextView createChildSuccessTitle;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  private CreateChildSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView babyConfettiAnim,
      @NonNull MaterialButton createChildSuccessCTAButton,
      @NonNull MaterialTextView createChildSuccessTitle, @NonNull MaterialButton doneButton,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.babyConfettiAnim = babyConfettiAnim;
    this.createChildSuccessCTAButton = createChildSuccessCTAButton;
    this.createChildSuccessTitle = createChildSuccessTitle;
    this.doneButton = doneButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateChildSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateChildSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root and not parent, while a
    // given parent still supplies layout params. parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_createchildsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateChildSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. If the
    // confetti view is found but the CTA button is not, id is R.id.createChildSuccessCTAButton
    // when control reaches the throw.
    missingId: {
      id = R.id.babyConfettiAnim;
      LottieAnimationView babyConfettiAnim = ViewBindings.findChildViewById(rootView, id);
      if (babyConfettiAnim == null) {
        break missingId;
      }

      id = R.id.createChildSuccessCTAButton;
      MaterialButton createChildSuccessCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (createChildSuccessCTAButton == null) {
        break missingId;
      }

      id = R.id.createChildSuccessTitle;
      MaterialTextView createChildSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (createChildSuccessTitle == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new CreateChildSuccessBinding((ConstraintLayout) rootView, babyConfettiAnim,
          createChildSuccessCTAButton, createChildSuccessTitle, doneButton, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
