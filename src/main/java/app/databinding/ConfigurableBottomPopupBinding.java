/*
 * Gives typed, final references to the views of the configurable bottom popup layout. Either
 * inflate overload builds the view from the layout resource and passes it to bind, which resolves
 * seven children by id, wraps the included loading layout in FullScreenLoadingBinding, and aliases
 * the root as contentLayout. A missing child stops binding at the first absent id in lookup order
 * and raises NullPointerException naming that id; the root must be a ConstraintLayout.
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

public final class ConfigurableBottomPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final FullScreenLoadingBinding fullScreenLoading;

  @NonNull
  public final AppCompatImageView illustrationImageView;

  /**
   * Alias of the root, not a separate child: it is set by casting the root in bind, so it equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView messageTextView;

  /**
   * Unlike contentLayout, this is an inner ConstraintLayout found by id under the root.
   */
  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialTextView titleTextView;

  private ConfigurableBottomPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull FullScreenLoadingBinding fullScreenLoading,
      @NonNull AppCompatImageView illustrationImageView, @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialTextView messageTextView, @NonNull ConstraintLayout popupContainer,
      @NonNull MaterialButton secondButton, @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.fullScreenLoading = fullScreenLoading;
    this.illustrationImageView = illustrationImageView;
    this.contentLayout = contentLayout;
    this.messageTextView = messageTextView;
    this.popupContainer = popupContainer;
    this.secondButton = secondButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurableBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no parent-derived layout params and stays
    // detached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurableBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_configurable_bottom_popup, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurableBottomPopupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.fullScreenLoading;
      View fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }
      // Callers reach the loading layout's inner views through this nested binding rather than the
      // raw included view.
      FullScreenLoadingBinding binding_fullScreenLoading = FullScreenLoadingBinding.bind(fullScreenLoading);

      id = R.id.illustrationImageView;
      AppCompatImageView illustrationImageView = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImageView == null) {
        break missingId;
      }

      // Cast, not searched, so id is left at the previous value; a root of another type throws
      // ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.messageTextView;
      MaterialTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      ConstraintLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ConfigurableBottomPopupBinding((ConstraintLayout) rootView, firstButton,
          binding_fullScreenLoading, illustrationImageView, contentLayout, messageTextView,
          popupContainer, secondButton, titleTextView);
    }
    // Only reached via a break; for example, if secondButton is missing, the five earlier lookups
    // succeed, id is R.id.secondButton, and that resource's full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
