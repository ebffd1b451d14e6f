/*
 * Binds subscription_frozen_error_dialog_layout, a ConstraintLayout root with seven required
 * children: an image, a MaterialButton, a close image button, a text view, a LinearLayout title
 * area and two plain views, weightViewTop and weightViewBottom. inflate creates the tree
 * unattached, optionally adds it to the parent, and hands the root to bind. bind looks up each
 * child by id in a fixed order and builds the binding only if all are found; otherwise it throws,
 * naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, which checks every child for null before construction.
 */
public final class SubscriptionFrozenErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView inviteFamilyCircleImage;

  @NonNull
  public final MaterialButton subscriptionFrozeButton;

  @NonNull
  public final AppCompatImageButton subscriptionFrozenCloseButton;

  @NonNull
  public final AppCompatTextView subscriptionFrozenText;

  @NonNull
  public final LinearLayout subscriptionFrozenTitleLayout;

  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private SubscriptionFrozenErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView inviteFamilyCircleImage,
      @NonNull MaterialButton subscriptionFrozeButton,
      @NonNull AppCompatImageButton subscriptionFrozenCloseButton,
      @NonNull AppCompatTextView subscriptionFrozenText,
      @NonNull LinearLayout subscriptionFrozenTitleLayout, @NonNull View weightViewBottom,
      @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.inviteFamilyCircleImage = inviteFamilyCircleImage;
    this.subscriptionFrozeButton = subscriptionFrozeButton;
    this.subscriptionFrozenCloseButton = subscriptionFrozenCloseButton;
    this.subscriptionFrozenText = subscriptionFrozenText;
    this.subscriptionFrozenTitleLayout = subscriptionFrozenTitleLayout;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFrozenErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching, so the view is returned as the root;
    // parent, if given, supplies layout parameters.
    View root = inflater.inflate(R.layout.subscription_frozen_error_dialog_layout, parent, false);
    // attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFrozenErrorDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up so a missing one can be reported.
    int id;
    // Every lookup below sets id first; a null result jumps past the constructor call to the
    // throw, leaving id at the view that was missing.
    missingId: {
      id = R.id.inviteFamilyCircleImage;
      AppCompatImageView inviteFamilyCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyCircleImage == null) {
        break missingId;
      }

      id = R.id.subscriptionFrozeButton;
      MaterialButton subscriptionFrozeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFrozeButton == null) {
        break missingId;
      }

      id = R.id.subscriptionFrozenCloseButton;
      // Same pattern for each remaining child; if several are absent, only the earliest in this
      // sequence is reported.
      AppCompatImageButton subscriptionFrozenCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFrozenCloseButton == null) {
        break missingId;
      }

      id = R.id.subscriptionFrozenText;
      AppCompatTextView subscriptionFrozenText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFrozenText == null) {
        break missingId;
      }

      id = R.id.subscriptionFrozenTitleLayout;
      LinearLayout subscriptionFrozenTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFrozenTitleLayout == null) {
        break missingId;
      }

      id = R.id.weightViewBottom;
      View weightViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (weightViewBottom == null) {
        break missingId;
      }

      id = R.id.weightViewTop;
      View weightViewTop = ViewBindings.findChildViewById(rootView, id);
      if (weightViewTop == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root cast throws ClassCastException
      // if it is not a ConstraintLayout.
      return new SubscriptionFrozenErrorDialogBinding((ConstraintLayout) rootView,
          inviteFamilyCircleImage, subscriptionFrozeButton, subscriptionFrozenCloseButton,
          subscriptionFrozenText, subscriptionFrozenTitleLayout, weightViewBottom, weightViewTop);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
