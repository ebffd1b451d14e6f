/*
 * Binds the discount-code screen layout, whose root is a ConstraintLayout, and exposes its text
 * input, the input's wrapper, a save button, two plain Views and an included toolbar. The toolbar
 * is wrapped in its own ToolbarBinding3. Both inflate overloads create the tree and hand it to
 * bind. bind resolves each id in order and returns only if none is missing, so every field of a
 * returned instance is non-null.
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

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DiscountCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText discountCodeEditText;

  @NonNull
  public final TextInputLayout discountCodeTextInput;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ToolbarBinding3 toolbarLayout;

  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private DiscountCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText discountCodeEditText,
      @NonNull TextInputLayout discountCodeTextInput, @NonNull MaterialButton saveButton,
      @NonNull ToolbarBinding3 toolbarLayout, @NonNull View weightViewBottom,
      @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.discountCodeEditText = discountCodeEditText;
    this.discountCodeTextInput = discountCodeTextInput;
    this.saveButton = saveButton;
    this.toolbarLayout = toolbarLayout;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root gets no parent-derived layout
    // params until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. Attachment, when requested, happens through the explicit addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_discount_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so on a null result id still names the missing
    // view for the message after this block.
    missingId: {
      id = R.id.discountCodeEdiText;
      TextInputEditText discountCodeEdiText = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeEdiText == null) {
        break missingId;
      }

      id = R.id.discountCodeTextInput;
      TextInputLayout discountCodeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeTextInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is an included layout: it is found first as a plain View, then
      // ToolbarBinding3.bind builds a binding for its children. Any failure in that nested bind
      // surfaces before weightViewBottom and weightViewTop are checked here.
      ToolbarBinding3 binding_toolbarLayout = ToolbarBinding3.bind(toolbarLayout);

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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DiscountCodeBinding((ConstraintLayout) rootView, discountCodeEdiText,
          discountCodeTextInput, saveButton, binding_toolbarLayout, weightViewBottom,
          weightViewTop);
    }
    // Reached only through a break. The message carries the resource name of the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
