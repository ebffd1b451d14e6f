/*
 * Binds activity_change_password: a FrameLayout root with sixteen required descendants. They are
 * two TextInputEditText and TextInputLayout pairs, three MaterialCheckBox views, four LinearLayout
 * rows, an image view, a button, two plain Views, and an included header that is wrapped in its
 * own HeaderLayoutBinding. The one-argument inflate uses no parent, the three-argument one can
 * attach to a parent, and both finish in bind. bind resolves every child in a fixed order, throws
 * at the first one that is absent, and otherwise passes them all to the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout caseCheckLayout;

  @NonNull
  public final MaterialCheckBox changePasswordCheckBoxCase;

  @NonNull
  public final MaterialCheckBox changePasswordCheckBoxDigit;

  @NonNull
  public final MaterialCheckBox changePasswordCheckBoxLength;

  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordTextInput;

  @NonNull
  public final LinearLayout digitCheckLayout;

  @NonNull
  public final LinearLayout doNotMatchErrorLayout;

  @NonNull
  public final AppCompatImageView errorIcon;

  /**
   * Holds a nested binding rather than a view: bind finds the view with this id and wraps it with
   * HeaderLayoutBinding.bind, so the header's own children are reached through this object.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout lengthCheckLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInput;

  /**
   * Declared as a plain View, so callers get no narrower type. bind still requires a view with
   * this id to exist.
   */
  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  /**
   * Parameters follow the field order, and bind must pass its locals in that same order. Swapping
   * two arguments of the same type, such as the three MaterialCheckBox views or the two
   * TextInputEditText views, would still compile but bind the wrong views.
   */
  private ChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout caseCheckLayout, @NonNull MaterialCheckBox changePasswordCheckBoxCase,
      @NonNull MaterialCheckBox changePasswordCheckBoxDigit,
      @NonNull MaterialCheckBox changePasswordCheckBoxLength,
      @NonNull TextInputEditText confirmPasswordEditText,
      @NonNull TextInputLayout confirmPasswordTextInput, @NonNull LinearLayout digitCheckLayout,
      @NonNull LinearLayout doNotMatchErrorLayout, @NonNull AppCompatImageView errorIcon,
      @NonNull HeaderLayoutBinding headerLayout, @NonNull LinearLayout lengthCheckLayout,
      @NonNull MaterialButton nextButton, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInput, @NonNull View weightViewBottom,
      @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.caseCheckLayout = caseCheckLayout;
    this.changePasswordCheckBoxCase = changePasswordCheckBoxCase;
    this.changePasswordCheckBoxDigit = changePasswordCheckBoxDigit;
    this.changePasswordCheckBoxLength = changePasswordCheckBoxLength;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordTextInput = confirmPasswordTextInput;
    this.digitCheckLayout = digitCheckLayout;
    this.doNotMatchErrorLayout = doNotMatchErrorLayout;
    this.errorIcon = errorIcon;
    this.headerLayout = headerLayout;
    this.lengthCheckLayout = lengthCheckLayout;
    this.nextButton = nextButton;
    this.passwordEditText = passwordEditText;
    this.passwordTextInput = passwordTextInput;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is never
   * attached.
   */
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. The real attach is the addView below, so
    // attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Because id is reassigned before each lookup, the break always carries the id of the first
    // missing view. For example, if only nextButton is absent, the eleven lookups before it
    // succeed, id equals R.id.nextButton at the break, and the four lookups after it never run.
    missingId: {
      id = R.id.caseCheckLayout;
      LinearLayout caseCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (caseCheckLayout == null) {
        break missingId;
      }

      id = R.id.changePasswordCheckBoxCase;
      MaterialCheckBox changePasswordCheckBoxCase = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCheckBoxCase == null) {
        break missingId;
      }

      id = R.id.changePasswordCheckBoxDigit;
      MaterialCheckBox changePasswordCheckBoxDigit = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCheckBoxDigit == null) {
        break missingId;
      }

      id = R.id.changePasswordCheckBoxLength;
      MaterialCheckBox changePasswordCheckBoxLength = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCheckBoxLength == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEditText;
      TextInputEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordTextInput;
      TextInputLayout confirmPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTextInput == null) {
        break missingId;
      }

      id = R.id.digitCheckLayout;
      LinearLayout digitCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitCheckLayout == null) {
        break missingId;
      }

      id = R.id.doNotMatchErrorLayout;
      LinearLayout doNotMatchErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (doNotMatchErrorLayout == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Found as a plain View because it is only handed to the nested binding below and is never
      // stored directly.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs immediately after the null check and before the remaining lookups. Anything
      // HeaderLayoutBinding.bind throws leaves bind directly rather than through the missingId
      // break, so that error would not carry the message built below.
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.lengthCheckLayout;
      LinearLayout lengthCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (lengthCheckLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInput;
      TextInputLayout passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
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

      // Requires a FrameLayout root, and the header argument is the nested binding, not the raw
      // header view.
      return new ChangePasswordBinding((FrameLayout) rootView, caseCheckLayout,
          changePasswordCheckBoxCase, changePasswordCheckBoxDigit, changePasswordCheckBoxLength,
          confirmPasswordEditText, confirmPasswordTextInput, digitCheckLayout, doNotMatchErrorLayout,
          errorIcon, binding_headerLayout, lengthCheckLayout, nextButton, passwordEditText,
          passwordTextInput, weightViewBottom, weightViewTop);
    }
    // Converts the id held at the break into its package:type/entry resource name, so the
    // exception names the missing view, for example its passwordTextInput entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
