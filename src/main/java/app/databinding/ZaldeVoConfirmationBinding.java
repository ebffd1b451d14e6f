/*
 * Binds activity_invite_by_link_confirmation: a ConstraintLayout root with an image view, two
 * MaterialTextView views, two MaterialButton views, and an included view wrapped in a
 * FullScreenLoadingBinding. The root itself is also exposed as invitationConfirmationContainer.
 * Both inflate overloads end in bind, which looks up six descendants in a fixed order, throws at
 * the first missing one, and otherwise builds the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ZaldeVoConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView confirmationImageView;

  @NonNull
  public final MaterialTextView descriptionTextView;

  /**
   * A nested binding built from the fullScreenLoading view, so that view's contents are reached
   * through this object.
   */
  @NonNull
  public final FullScreenLoadingBinding fullScreenLoading;

  /**
   * Same object as rootView: bind assigns the root itself here instead of finding a view by id.
   */
  @NonNull
  public final ConstraintLayout invitationConfirmationContainer;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialButton yesButton;

  /**
   * Private, so instances exist only after bind has found all six descendants and wrapped the
   * loading view.
   */
  private ZaldeVoConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView confirmationImageView,
      @NonNull MaterialTextView descriptionTextView,
      @NonNull FullScreenLoadingBinding fullScreenLoading,
      @NonNull ConstraintLayout invitationConfirmationContainer, @NonNull MaterialButton noButton,
      @NonNull MaterialTextView titleTextView, @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.confirmationImageView = confirmationImageView;
    this.descriptionTextView = descriptionTextView;
    this.fullScreenLoading = fullScreenLoading;
    this.invitationConfirmationContainer = invitationConfirmationContainer;
    this.noButton = noButton;
    this.titleTextView = titleTextView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ZaldeVoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZaldeVoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; addView below performs the attach, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_by_link_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZaldeVoConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup first stores its id, so the break reports the first missing view. For example,
    // if titleTextView is absent, the four earlier lookups succeed, id equals R.id.titleTextView,
    // and yesButton is never searched.
    missingId: {
      id = R.id.confirmationImageView;
      AppCompatImageView confirmationImageView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.fullScreenLoading;
      // Looked up as a plain View because it is only wrapped by the nested binding below.
      View fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }
      // Runs right after the null check; anything FullScreenLoadingBinding.bind throws leaves bind
      // directly and bypasses the missingId message.
      FullScreenLoadingBinding binding_fullScreenLoading = FullScreenLoadingBinding.bind(fullScreenLoading);

      // This step has no lookup and cannot fail. id still holds R.id.fullScreenLoading here but is
      // reassigned before the next lookup, so a later failure is never reported under the wrong
      // name.
      ConstraintLayout invitationConfirmationContainer = (ConstraintLayout) rootView;

      id = R.id.noButton;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yesButton;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as invitationConfirmationContainer,
      // and the cast requires it to be a ConstraintLayout.
      return new ZaldeVoConfirmationBinding((ConstraintLayout) rootView,
          confirmationImageView, descriptionTextView, binding_fullScreenLoading,
          invitationConfirmationContainer, noButton, titleTextView, yesButton);
    }
    // Turns the id left by the break into its package:type/entry name, so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
