/*
 * Binds the activity_password layout, whose root is a FrameLayout, to typed fields for the
 * password input, a header, two buttons, a loading indicator and two plain views. inflate builds
 * the tree and bind looks up nine children in order. Two of them, headerLayout and
 * view_loading_indicator, are wrapped in their own bindings, so those fields hold bindings rather
 * than views. Several lookup ids differ from their field names. The error message always uses the
 * layout id, so match it against the ids in bind, not against the field names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the root to FrameLayout, unlike the LinearLayout found
   * under passwordLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final HeaderLayoutBinding headerBinding;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  /**
   * Holds a SingleFrameBinding built from the view_loading_indicator child, not the view itself.
   */
  @NonNull
  public final SingleFrameBinding loadingIndicator;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Typed only as View, so any view class carrying this id passes the lookup. The same holds for
   * weightViewTop.
   */
  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private PasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText passwordEditText, @NonNull HeaderLayoutBinding headerBinding,
      @NonNull LinearLayout passwordLayout, @NonNull TextInputLayout passwordTextInput,
      @NonNull MaterialButton forgotPasswordButton, @NonNull SingleFrameBinding loadingIndicator,
      @NonNull MaterialButton nextButton, @NonNull View weightViewBottom,
      @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.passwordEditText = passwordEditText;
    this.headerBinding = headerBinding;
    this.passwordLayout = passwordLayout;
    this.passwordTextInput = passwordTextInput;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loadingIndicator = loadingIndicator;
    this.nextButton = nextButton;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The manual addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Looks up edittext_password to fill passwordEditText. If it is missing, the error names
      // edittext_password, and no later lookup runs.
      id = R.id.edittext_password;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs only after the null check, so HeaderLayoutBinding.bind always gets an existing view.
      HeaderLayoutBinding headerBinding = HeaderLayoutBinding.bind(headerView);

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // textinput_password fills the passwordTextInput field. Likewise, view_forgot_password fills
      // forgotPasswordButton and view_next fills nextButton.
      id = R.id.textinput_password;
      TextInputLayout passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.view_forgot_password;
      MaterialButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.view_loading_indicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // Bound only after the null check. The local variable holds the raw view, while the
      // loadingIndicator field receives this binding.
      SingleFrameBinding loadingIndicatorBinding = SingleFrameBinding.bind(loadingIndicator);

      id = R.id.view_next;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      // Reaching this line means all nine lookups passed. The root must still be a FrameLayout for
      // the cast to succeed.
      return new PasswordBinding((FrameLayout) rootView, passwordEditText, headerBinding,
          passwordLayout, passwordTextInput, forgotPasswordButton, loadingIndicatorBinding,
          nextButton, weightViewBottom, weightViewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
