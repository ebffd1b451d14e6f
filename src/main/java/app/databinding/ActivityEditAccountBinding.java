/*
 * Maps the activity_edit_account layout onto typed fields. These are four text entries, each
 * exposed as an input layout plus its edit text, a detail text view, a save button, an included
 * header kept as a nested binding, and two fields typed as plain View. Callers inflate the layout
 * or pass an existing root to bind. bind finds all thirteen children in a fixed order and builds
 * the instance only when every one exists; otherwise it throws a NullPointerException naming the
 * first missing id.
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
import com.google.android.material.textview.MaterialTextView;

public final class ActivityEditAccountBinding implements ViewBinding {

  /**
   * Root view; bind casts its argument to LinearLayout, so any other root type throws a
   * ClassCastException once all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView dobDetailsTextView;

  /**
   * The TextInputLayout and its TextInputEditText are found by separate lookups, so each id must
   * exist in the layout on its own.
   */
  @NonNull
  public final TextInputEditText dobEditText;

  @NonNull
  public final TextInputLayout dobTextInput;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextInput;

  /**
   * Wraps the included header view; the header's own children are reached through this nested
   * binding, not through fields of this class.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextInput;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Typed only as View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  /**
   * Private, so the only way to build an instance is through bind, after every view has passed its
   * null check.
   */
  private ActivityEditAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView dobDetailsTextView, @NonNull TextInputEditText dobEditText,
      @NonNull TextInputLayout dobTextInput, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailTextInput, @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameTextInput, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameTextInput,
      @NonNull MaterialButton saveButton, @NonNull View weightViewBottom,
      @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.dobDetailsTextView = dobDetailsTextView;
    this.dobEditText = dobEditText;
    this.dobTextInput = dobTextInput;
    this.emailEditText = emailEditText;
    this.emailTextInput = emailTextInput;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextInput = firstNameTextInput;
    this.headerLayout = headerLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextInput = lastNameTextInput;
    this.saveButton = saveButton;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand, so parent supplies layout params only;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the missing view's id;
    // full success returns from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.dobDetailsTextView;
      // Lookups run in this order, which decides which id the error names when several are absent;
      // findChildViewById returns null when no descendant has the id.
      MaterialTextView dobDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (dobDetailsTextView == null) {
        break missingId;
      }

      id = R.id.dobEditText;
      TextInputEditText dobEditText = ViewBindings.findChildViewById(rootView, id);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.dobTextInput;
      TextInputLayout dobTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dobTextInput == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      TextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameTextInput;
      TextInputLayout firstNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInput == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Any exception from HeaderLayoutBinding.bind propagates unchanged and stops the lookups
      // that follow.
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameTextInput;
      TextInputLayout lastNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      // Arguments must follow the private constructor's parameter order; many share a type, so a
      // swap would still compile but put views in the wrong fields.
      return new ActivityEditAccountBinding((LinearLayout) rootView, dobDetailsTextView, dobEditText,
          dobTextInput, emailEditText, emailTextInput, firstNameEditText, firstNameTextInput,
          binding_headerLayout, lastNameEditText, lastNameTextInput, saveButton, weightViewBottom,
          weightViewTop);
    }
    // Example: if only saveButton is missing, the first ten lookups pass, the block breaks with id
    // = R.id.saveButton, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
