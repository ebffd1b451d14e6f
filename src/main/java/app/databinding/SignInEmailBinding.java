/*
 * Gives typed, final references to the views of the email sign-in screen, whose root is a
 * FrameLayout. Either inflate overload builds the view from the layout resource and passes it to
 * bind, which finds eight children by id in a fixed order and wraps the header and the loading
 * indicator in their own binding types. Several fields take names different from their ids, which
 * matters when reading the missing-view message, since it names the id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SignInEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The text field under id edittext_email; the TextInputLayout field emailInputLayout comes from
   * a separate lookup under textinput_email.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final AppCompatTextView termsPrivacyTextView;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Binding of the included view under id view_loading_indicator, wrapped in SingleFrameBinding
   * rather than exposed as a raw view.
   */
  @NonNull
  public final SingleFrameBinding loadingIndicator;

  /**
   * Found under id view_next.
   */
  @NonNull
  public final MaterialButton nextButton;

  /**
   * Plain View references with no widget type; bind still requires both to exist.
   */
  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private SignInEmailBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull AppCompatTextView termsPrivacyTextView, @NonNull TextInputLayout emailInputLayout,
      @NonNull SingleFrameBinding loadingIndicator, @NonNull MaterialButton nextButton,
      @NonNull View weightViewBottom, @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.headerLayout = headerLayout;
    this.termsPrivacyTextView = termsPrivacyTextView;
    this.emailInputLayout = emailInputLayout;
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
  public static SignInEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is detached and gets no parent-derived layout params;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching is a separate explicit step; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInEmailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edittext_email;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.termsPrivacyTextView;
      AppCompatTextView termsPrivacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsPrivacyTextView == null) {
        break missingId;
      }

      id = R.id.textinput_email;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.view_loading_indicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      SingleFrameBinding binding_loadingIndicator = SingleFrameBinding.bind(loadingIndicator);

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

      // The FrameLayout cast runs after all lookups, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new SignInEmailBinding((FrameLayout) rootView, emailEditText, binding_headerLayout,
          termsPrivacyTextView, emailInputLayout, binding_loadingIndicator, nextButton,
          weightViewBottom, weightViewTop);
    }
    // Reached only by a break; for example, if the next button is absent, the five earlier lookups
    // pass, id is R.id.view_next, and the message ends with that id's resource name, not
    // nextButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
