/*
 * Binds the home screen layout, whose FrameLayout root holds two image views, sign-in, sign-up and
 * invitation buttons, a sign-up text, an inner ConstraintLayout and an included loading indicator.
 * inflate builds the tree and calls bind, which fetches each child by id in a fixed order. The
 * root is cast rather than looked up and is stored twice, as rootView and as fullLayout. The
 * loading indicator is located by id and wrapped in its own binding before the full set is
 * returned, and any missing id makes bind throw, naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public final class HomeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView elnevexLogo;

  public final SimpleDraweeView familyView;

  /**
   * Same object as rootView; bind sets both from the single cast root.
   */
  public final FrameLayout fullLayout;

  public final MaterialButton invitedButton;

  public final MaterialButton signInButton;

  public final MaterialButton signUpButton;

  public final AppCompatTextView signUpText;

  public final ConstraintLayout viewGroupContainer;

  /**
   * Binding of the included loading indicator layout, so its inner views are reachable through
   * this field.
   */
  public final SingleRootBinding viewLoadingIndicator;

  private HomeBinding(FrameLayout rootView, AppCompatImageView elnevexLogo,
      SimpleDraweeView familyView, FrameLayout fullLayout,
      MaterialButton invitedButton, MaterialButton signInButton,
      MaterialButton signUpButton, AppCompatTextView signUpText,
      ConstraintLayout viewGroupContainer,
      SingleRootBinding viewLoadingIndicator) {
    this.rootView = rootView;
    this.elnevexLogo = elnevexLogo;
    this.familyView = familyView;
    this.fullLayout = fullLayout;
    this.invitedButton = invitedButton;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.signUpText = signUpText;
    this.viewGroupContainer = viewGroupContainer;
    this.viewLoadingIndicator = viewLoadingIndicator;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent together with attachToParent false, so the root is inflated detached and
   * addView is never called.
   */
  public static HomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeBinding bind(View rootView) {
    // On a missing view, break out and report the id that was being looked up.
    int id;
    missingId: {
      id = R.id.elnevexLogo;
      AppCompatImageView elnevexLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (elnevexLogo == null) {
        break missingId;
      }

      id = R.id.familyView;
      SimpleDraweeView familyView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (familyView == null) {
        break missingId;
      }

      // The cast happens between lookups; if the root is not a FrameLayout this throws
      // ClassCastException and the remaining ids are never checked.
      FrameLayout fullLayout = (FrameLayout) rootView;

      id = R.id.invitedButton;
      MaterialButton invitedButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (invitedButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      MaterialButton signInButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.signUpText;
      AppCompatTextView signUpText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpText == null) {
        break missingId;
      }

      id = R.id.viewGroupContainer;
      ConstraintLayout viewGroupContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewGroupContainer == null) {
        break missingId;
      }

      // The id is written with underscores, unlike the field name viewLoadingIndicator; the layout
      // must declare it exactly as view_loading_indicator.
      id = R.id.view_loading_indicator;
      View viewLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingIndicator == null) {
        break missingId;
      }
      SingleRootBinding binding_viewLoadingIndicator = SingleRootBinding.bind(viewLoadingIndicator);

      // fullLayout is passed twice, once as the private root and once as the public field of the
      // same name.
      return new HomeBinding(fullLayout, elnevexLogo, familyView, fullLayout,
          invitedButton, signInButton, signUpButton, signUpText, viewGroupContainer,
          binding_viewLoadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
