/*
 * Maps the dialog_unique_invite_bottom_sheet layout onto typed fields: a nested container, a close
 * image button, an included header, an invite button, image and text, and two plain views. The
 * only inflate method takes a parent and an attach flag, then hands the root to bind. bind checks
 * eight children in a fixed order and builds the instance only if all exist; otherwise it throws a
 * NullPointerException with the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;

public final class DialogUniqueInviteBottomSheetBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root; findChildViewById searches all descendants, so this
   * view and the ones below may sit at any depth.
   */
  @NonNull
  public final ConstraintLayout bottomLayoutContainer;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final MaterialButton uniqueInviteButton;

  @NonNull
  public final AppCompatImageView uniqueInviteImageView;

  @NonNull
  public final AppCompatTextView uniqueInviteTextView;

  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private DialogUniqueInviteBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayoutContainer, @NonNull AppCompatImageButton closeButton,
      @NonNull HeaderLayoutBinding headerLayout, @NonNull MaterialButton uniqueInviteButton,
      @NonNull AppCompatImageView uniqueInviteImageView,
      @NonNull AppCompatTextView uniqueInviteTextView, @NonNull View weightViewBottom,
      @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.bottomLayoutContainer = bottomLayoutContainer;
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.uniqueInviteButton = uniqueInviteButton;
    this.uniqueInviteImageView = uniqueInviteImageView;
    this.uniqueInviteTextView = uniqueInviteTextView;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Callers get the inflated dialog content back through getRoot on the returned binding.
   */
  @NonNull
  public static DialogUniqueInviteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and done by addView below, so with attachToParent true a null
    // parent throws; with false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_unique_invite_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniqueInviteBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each null lookup breaks out with id naming the missing view; the return inside the block is
    // the only success path.
    missingId: {
      id = R.id.bottomLayoutContainer;
      ConstraintLayout bottomLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Wraps the header view through its own bind; any exception from it propagates before the
      // invite views are looked up.
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.uniqueInviteButton;
      MaterialButton uniqueInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (uniqueInviteButton == null) {
        break missingId;
      }

      id = R.id.uniqueInviteImageView;
      AppCompatImageView uniqueInviteImageView = ViewBindings.findChildViewById(rootView, id);
      if (uniqueInviteImageView == null) {
        break missingId;
      }

      id = R.id.uniqueInviteTextView;
      AppCompatTextView uniqueInviteTextView = ViewBindings.findChildViewById(rootView, id);
      if (uniqueInviteTextView == null) {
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

      // The root is cast to ConstraintLayout only here; arguments follow the constructor's order,
      // in which several share the types View and ConstraintLayout.
      return new DialogUniqueInviteBottomSheetBinding((ConstraintLayout) rootView,
          bottomLayoutContainer, closeButton, binding_headerLayout, uniqueInviteButton,
          uniqueInviteImageView, uniqueInviteTextView, weightViewBottom, weightViewTop);
    }
    // Example: a layout lacking closeButton breaks after the second lookup, and the message
    // becomes "Missing required view with ID: " plus that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
