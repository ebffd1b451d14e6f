/*
 * Builds typed access to the edit-basket bottom sheet. inflate creates the view tree from
 * R.layout.dialog_edit_basket_bottom_sheet and passes its root to bind, which resolves seven
 * children by id and wraps them in one object together with the ConstraintLayout root. The view
 * under R.id.quantityLayout is kept only as a nested CounterBinding, made by calling
 * CounterBinding.bind on it. A missing id ends bind with a NullPointerException naming that id, so
 * no instance is built with a gap.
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
import com.google.android.material.textview.MaterialTextView;

public final class EditBasketBottomSheetBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView deleteIcon;

  @NonNull public final ConstraintLayout deleteLayout;

  @NonNull public final View divider;

  @NonNull public final AppCompatImageView editIcon;

  @NonNull public final ConstraintLayout editLayout;

  @NonNull public final CounterBinding quantityLayout;

  @NonNull public final MaterialTextView setsNumberTextView;

  private EditBasketBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteIcon, @NonNull ConstraintLayout deleteLayout,
      @NonNull View divider, @NonNull AppCompatImageView editIcon,
      @NonNull ConstraintLayout editLayout, @NonNull CounterBinding quantityLayout,
      @NonNull MaterialTextView setsNumberTextView) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.deleteLayout = deleteLayout;
    this.divider = divider;
    this.editIcon = editIcon;
    this.editLayout = editLayout;
    this.quantityLayout = quantityLayout;
    this.setsNumberTextView = setsNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBasketBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout parameters from that parent;
    // the add, if any, happens just below. An attachToParent of true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_edit_basket_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so whether root was added to parent does not change what it
    // finds.
    return bind(root);
  }

  @NonNull
  public static EditBasketBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.deleteIcon;
      // findChildViewById returns whatever type the assignment asks for without checking it, so a
      // view with this id but another class fails here with ClassCastException instead of reaching
      // the null check.
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      ConstraintLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editIcon;
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.quantityLayout;
      // Kept as a plain View because only the nested binding is stored; the null check comes first
      // so CounterBinding.bind is never handed null and an absent view is reported under
      // quantityLayout.
      View quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }
      CounterBinding binding_quantityLayout = CounterBinding.bind(quantityLayout);

      id = R.id.setsNumberTextView;
      MaterialTextView setsNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (setsNumberTextView == null) {
        break missingId;
      }

      return new EditBasketBottomSheetBinding((ConstraintLayout) rootView, deleteIcon, deleteLayout,
          divider, editIcon, editLayout, binding_quantityLayout, setsNumberTextView);
    }
    // id is the first id in lookup order whose view was absent; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
