/*
 * Binds activity_reset_password: a FrameLayout root with sixteen required descendants. They are
 * two TextInputEditText and TextInputLayout pairs, three MaterialCheckBox views, four LinearLayout
 * rows, an image view, a button, two plain Views, and an included header wrapped in a
 * HeaderLayoutBinding. Both inflate overloads build the tree from the layout and then call bind.
 * bind resolves the children in a fixed order, throws at the first missing one, and otherwise
 * passes all of them to the private constructor.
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

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout caseCheckLayout;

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
   * A nested binding, not a view: bind locates the headerLayout view and wraps it with
   * HeaderLayoutBinding.bind, so the header's children are reached through this object.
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

  @NonNull
  public final MaterialCheckBox resetPasswordCheckBoxCase;

  @NonNull
  public final MaterialCheckBox resetPasswordCheckBoxDigit;

  @NonNull
  public final MaterialCheckBox resetPasswordCheckBoxLength;

  /**
   * Plain View type, so no narrower type is offered to callers; bind still fails if no view with
   * this id exists.
   */
  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  /**
   * Argument order must match the order bind passes its locals. Several parameters share a type,
   * such as the three MaterialCheckBox views and the two TextInputLayout views, so a swap there
   * would compile but bind the wrong views.
   */
  private ResetPasswordBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout caseCheckLayout,
      @NonNull TextInputEditText confirmPasswordEditText,
      @NonNull TextInputLayout confirmPasswordTextInput, @NonNull LinearLayout digitCheckLayout,
      @NonNull LinearLayout doNotMatchErrorLayout, @NonNull AppCompatImageView errorIcon,
      @NonNull HeaderLayoutBinding headerLayout, @NonNull LinearLayout lengthCheckLayout,
      @NonNull MaterialButton nextButton, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInput,
      @NonNull MaterialCheckBox resetPasswordCheckBoxCase,
      @NonNull MaterialCheckBox resetPasswordCheckBoxDigit,
      @NonNull MaterialCheckBox resetPasswordCheckBoxLength, @NonNull View weightViewBottom,
      @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.caseCheckLayout = caseCheckLayout;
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
    this.resetPasswordCheckBoxCase = resetPasswordCheckBoxCase;
    this.resetPasswordCheckBoxDigit = resetPasswordCheckBoxDigit;
    this.resetPasswordCheckBoxLength = resetPasswordCheckBoxLength;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root neither receives layout params from a parent nor gets
   * attached anywhere.
   */
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup first stores its id, so a break leaves id on the first view not found. For
    // example, if only resetPasswordCheckBoxDigit is absent, twelve lookups succeed, id equals
    // R.id.resetPasswordCheckBoxDigit at the break, and the last three lookups are skipped.
    missingId: {
      id = R.id.caseCheckLayout;
      LinearLayout caseCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (caseCheckLayout == null) {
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
      // Kept as a plain View because it is only passed to the nested binding below.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs immediately after the null check and before the later lookups. Anything
      // HeaderLayoutBinding.bind throws propagates out of bind directly and bypasses the missingId
      // message.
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

      id = R.id.resetPasswordCheckBoxCase;
      MaterialCheckBox resetPasswordCheckBoxCase = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordCheckBoxCase == null) {
        break missingId;
      }

      id = R.id.resetPasswordCheckBoxDigit;
      MaterialCheckBox resetPasswordCheckBoxDigit = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordCheckBoxDigit == null) {
        break missingId;
      }

      id = R.id.resetPasswordCheckBoxLength;
      MaterialCheckBox resetPasswordCheckBoxLength = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordCheckBoxLength == null) {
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

      // Requires a FrameLayout root, and receives the nested header binding in place of the raw
      // header view.
      return new ResetPasswordBinding((FrameLayout) rootView, caseCheckLayout, confirmPasswordEditText,
          confirmPasswordTextInput, digitCheckLayout, doNotMatchErrorLayout, errorIcon,
          binding_headerLayout, lengthCheckLayout, nextButton, passwordEditText, passwordTextInput,
          resetPasswordCheckBoxCase, resetPasswordCheckBoxDigit, resetPasswordCheckBoxLength,
          weightViewBottom, weightViewTop);
    }
    // Builds a readable package:type/entry name from the id left by the break, so the exception
    // names the specific missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
