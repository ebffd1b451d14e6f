/*
 * Builds a typed holder for the views of the activity_edit_child layout, so callers reach its text
 * fields, save button, spacer views and included header without calling findViewById themselves.
 * Either inflate method creates the view tree from that layout and hands its root to bind, and
 * bind can also be called directly on a root that is already inflated. bind looks up each required
 * view by id in a fixed order. It either returns a fully filled instance or throws
 * NullPointerException naming the first id it could not find, so a caller never receives a partly
 * filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are immutable: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityEditChildBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText childNameEditText;

  @NonNull
  public final TextInputLayout childNameTextInput;

  @NonNull
  public final TextInputEditText dobEditText;

  @NonNull
  public final TextInputLayout dobTextInput;

  @NonNull
  public final TextInputEditText gestationEditText;

  @NonNull
  public final TextInputLayout gestationTextInput;

  /**
   * A nested binding for the included header rather than a view; the header's own views, such as
   * its title, are reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Typed only as View, so widget methods need a cast; bind checks only that a view with this id
   * exists.
   */
  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private ActivityEditChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText childNameEditText, @NonNull TextInputLayout childNameTextInput,
      @NonNull TextInputEditText dobEditText, @NonNull TextInputLayout dobTextInput,
      @NonNull TextInputEditText gestationEditText,
      @NonNull TextInputLayout gestationTextInput, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull MaterialButton saveButton, @NonNull View weightViewBottom,
      @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.childNameEditText = childNameEditText;
    this.childNameTextInput = childNameTextInput;
    this.dobEditText = dobEditText;
    this.dobTextInput = dobTextInput;
    this.gestationEditText = gestationEditText;
    this.gestationTextInput = gestationTextInput;
    this.headerLayout = headerLayout;
    this.saveButton = saveButton;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root's layout_ attributes are not turned into layout
   * params and the root is never attached.
   */
  @NonNull
  public static ActivityEditChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is still used to build layout params, but
    // inflate then returns the layout root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_edit_child, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; with
    // false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditChildBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path after the block can name exactly
    // that view.
    int id;
    // Every missing view breaks out of this labeled block; the block ends in a return, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.childNameEditText;
      TextInputEditText childNameEditText = ViewBindings.findChildViewById(rootView, R.id.childNameEditText);
      if (childNameEditText == null) {
        break missingId;
      }

      id = R.id.childNameTextInput;
      TextInputLayout childNameTextInput = ViewBindings.findChildViewById(rootView, R.id.childNameTextInput);
      if (childNameTextInput == null) {
        break missingId;
      }

      id = R.id.dobEditText;
      TextInputEditText dobEditText = ViewBindings.findChildViewById(rootView, R.id.dobEditText);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.dobTextInput;
      TextInputLayout dobTextInput = ViewBindings.findChildViewById(rootView, R.id.dobTextInput);
      if (dobTextInput == null) {
        break missingId;
      }

      id = R.id.gestationEditText;
      TextInputEditText gestationEditText = ViewBindings.findChildViewById(rootView, R.id.gestationEditText);
      if (gestationEditText == null) {
        break missingId;
      }

      id = R.id.gestationTextInput;
      TextInputLayout gestationTextInput = ViewBindings.findChildViewById(rootView, R.id.gestationTextInput);
      if (gestationTextInput == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, so a header missing its own child throws from
      // HeaderLayoutBinding.bind before saveButton and the spacer views are checked.
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.weightViewBottom;
      View weightViewBottom = ViewBindings.findChildViewById(rootView, R.id.weightViewBottom);
      if (weightViewBottom == null) {
        break missingId;
      }

      id = R.id.weightViewTop;
      View weightViewTop = ViewBindings.findChildViewById(rootView, R.id.weightViewTop);
      if (weightViewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ActivityEditChildBinding((LinearLayout) rootView, childNameEditText,
          childNameTextInput, dobEditText, dobTextInput, gestationEditText, gestationTextInput,
          binding_headerLayout, saveButton, weightViewBottom, weightViewTop);
    }
    // Turns the numeric id into its full resource name; if dobEditText were missing, the message
    // would end with the package name followed by :id/dobEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
