/*
 * Gives typed access to the onboarding screen inflated from R.layout.activity_onboarding_invited,
 * whose root is a ConstraintLayout. It holds three buttons, a title and a description text, and an
 * image. inflate hands the new tree to bind. bind checks each required id in turn and returns a
 * filled instance, or throws a NullPointerException naming the first id it could not find. The
 * root is exposed twice: through getRoot and as onboardingInviteContent.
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

public final class ActivityZenlaFenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once bind has returned, since bind throws rather than leave
   * one unset.
   */
  @NonNull
  public final MaterialButton accountButton;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialButton helpButton;

  @NonNull
  public final AppCompatImageView invitedImage;

  /**
   * Not looked up by id: bind assigns the cast root view here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout onboardingInviteContent;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final MaterialTextView titleText;

  private ActivityZenlaFenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton accountButton, @NonNull MaterialTextView descriptionText,
      @NonNull MaterialButton helpButton, @NonNull AppCompatImageView invitedImage,
      @NonNull ConstraintLayout onboardingInviteContent, @NonNull MaterialButton okButton,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.descriptionText = descriptionText;
    this.helpButton = helpButton;
    this.invitedImage = invitedImage;
    this.onboardingInviteContent = onboardingInviteContent;
    this.okButton = okButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenlaFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenlaFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_onboarding_invited, not a name derived from this class. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_onboarding_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenlaFenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks run from accountButton to titleTextView. A failed lookup leaves id on that view's
    // resource, so the exception names exactly the first absent one.
    missingId: {
      id = R.id.accountButton;
      MaterialButton accountButton = ViewBindings.findChildViewById(rootView, id);
      if (accountButton == null) {
        break missingId;
      }

      // The field descriptionText is bound from the id descriptionTextView; titleText and
      // invitedImage follow the same pattern with their TextView and ImageView ids.
      id = R.id.descriptionTextView;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.helpButton;
      MaterialButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.invitedImageView;
      AppCompatImageView invitedImage = ViewBindings.findChildViewById(rootView, id);
      if (invitedImage == null) {
        break missingId;
      }

      // This assignment needs no null check, but the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout onboardingInviteContent = (ConstraintLayout) rootView;

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as onboardingInviteContent.
      return new ActivityZenlaFenBinding((ConstraintLayout) rootView, accountButton,
          descriptionText, helpButton, invitedImage, onboardingInviteContent, okButton, titleText);
    }
    // Reached only through break, so id is the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
