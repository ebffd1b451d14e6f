/*
 * Binds the edit-print-message screen's layout to typed fields. inflate builds the view tree from
 * activity_edit_print_message and passes its root to bind. bind looks up each required child by id
 * and returns a binding holding them, or throws naming the first child it could not find. The
 * toolbar child is not kept as a raw view but wrapped by ToolbarBinding3.bind, so callers reach it
 * through the toolbarLayout binding. The binding holds view references only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is set once in the private constructor, so instances come only from inflate or bind
 * and never hold a null view.
 */
public final class EditPrintMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText bottomEditText;

  @NonNull
  public final TextInputLayout bottomTextLayout;

  @NonNull
  public final MaterialTextView charCountText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final NestedScrollView textScrollableView;

  /**
   * Nested binding built over the toolbar view rather than the view itself.
   */
  @NonNull
  public final ToolbarBinding3 toolbarLayout;

  @NonNull
  public final TextInputEditText topEditText;

  @NonNull
  public final TextInputLayout topTextLayout;

  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private EditPrintMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText bottomEditText, @NonNull TextInputLayout bottomTextLayout,
      @NonNull MaterialTextView charCountText, @NonNull ConstraintLayout mainLayout,
      @NonNull MaterialButton saveButton, @NonNull NestedScrollView textScrollableView,
      @NonNull ToolbarBinding3 toolbarLayout, @NonNull TextInputEditText topEditText,
      @NonNull TextInputLayout topTextLayout, @NonNull View weightViewBottom,
      @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.bottomEditText = bottomEditText;
    this.bottomTextLayout = bottomTextLayout;
    this.charCountText = charCountText;
    this.mainLayout = mainLayout;
    this.saveButton = saveButton;
    this.textScrollableView = textScrollableView;
    this.toolbarLayout = toolbarLayout;
    this.topEditText = topEditText;
    this.topTextLayout = topTextLayout;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static EditPrintMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPrintMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than the parent;
    // attaching is done by hand below, while parent can still supply layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_print_message, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPrintMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up so a missing one can be reported.
    int id;
    // Each lookup stores its id before searching, and any null result breaks out of this block to
    // the throw below, so the first missing child in this order is the one named in the message.
    missingId: {
      id = R.id.bottomEditText;
      TextInputEditText bottomEditText = ViewBindings.findChildViewById(rootView, id);
      if (bottomEditText == null) {
        break missingId;
      }

      id = R.id.bottomTextLayout;
      TextInputLayout bottomTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextLayout == null) {
        break missingId;
      }

      id = R.id.charCountText;
      MaterialTextView charCountText = ViewBindings.findChildViewById(rootView, id);
      if (charCountText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.textScrollableView;
      NestedScrollView textScrollableView = ViewBindings.findChildViewById(rootView, id);
      if (textScrollableView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because it is then handed to ToolbarBinding3.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding3 binding_toolbarLayout = ToolbarBinding3.bind(toolbarLayout);

      id = R.id.topEditText;
      TextInputEditText topEditText = ViewBindings.findChildViewById(rootView, id);
      if (topEditText == null) {
        break missingId;
      }

      id = R.id.topTextLayout;
      TextInputLayout topTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTextLayout == null) {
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

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new EditPrintMessageBinding((ConstraintLayout) rootView, bottomEditText,
          bottomTextLayout, charCountText, mainLayout, saveButton, textScrollableView,
          binding_toolbarLayout, topEditText, topTextLayout, weightViewBottom, weightViewTop);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
