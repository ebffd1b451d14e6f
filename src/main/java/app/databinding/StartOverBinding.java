/*
 * Binds the start-over screen, rooted in a ConstraintLayout, to its title, description, image,
 * continue and resume buttons and a nested loading-overlay binding. Callers inflate
 * activity_start_over, with or without a parent, or bind an existing root. bind resolves each
 * child by id and fills container with the root itself. It constructs the binding only once every
 * lookup has succeeded; otherwise it throws, naming the first missing id.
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

public final class StartOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialTextView descriptionTextView;

  @NonNull
  public final FullScreenLoadingBinding fullScreenLoading;

  /**
   * Refers to the same ConstraintLayout as rootView; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton resumeButton;

  @NonNull
  public final AppCompatImageView startOverImage;

  @NonNull
  public final MaterialTextView titleTextView;

  private StartOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull MaterialTextView descriptionTextView,
      @NonNull FullScreenLoadingBinding fullScreenLoading, @NonNull ConstraintLayout container,
      @NonNull MaterialButton resumeButton, @NonNull AppCompatImageView startOverImage,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.descriptionTextView = descriptionTextView;
    this.fullScreenLoading = fullScreenLoading;
    this.container = container;
    this.resumeButton = resumeButton;
    this.startOverImage = startOverImage;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartOverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and nothing is attached; the returned root
    // is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so layout params come from it while the inflated
    // root is still returned. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartOverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.fullScreenLoading;
      View fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }
      FullScreenLoadingBinding binding_fullScreenLoading = FullScreenLoadingBinding.bind(fullScreenLoading);

      // Taken from the root by cast rather than by id, since findChildViewById only searches
      // beneath the root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.resumeButton;
      MaterialButton resumeButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }

      // The id is startOverImageView while the field is startOverImage, so renaming it in the
      // layout touches only this constant.
      id = R.id.startOverImageView;
      AppCompatImageView startOverImage = ViewBindings.findChildViewById(rootView, id);
      if (startOverImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments are positional. continueButton and resumeButton share a type, as do
      // titleTextView and descriptionTextView, so a swap still compiles but wires the wrong view.
      return new StartOverBinding((ConstraintLayout) rootView, continueButton, descriptionTextView,
          binding_fullScreenLoading, container, resumeButton, startOverImage, titleTextView);
    }
    // For example, with everything up to resumeButton present and the image absent, id is
    // startOverImageView, and the message names that id entry rather than the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
