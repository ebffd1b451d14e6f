/*
 * Binds a screen under a FrameLayout root: an email edit text and its TextInputLayout, a next
 * button, two plain views, and nested bindings for a header and a full-screen loading layout. The
 * one-argument inflate inflates with no parent. The three-argument one inflates without attaching,
 * optionally adds the root, and hands it to bind. bind checks seven ids in order and wraps the two
 * nested ones. It either returns a fully set binding or throws a NullPointerException naming the
 * first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TalriVikBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * emailEditText and emailTextInput are found as separate views by separate ids; the binding does
   * not check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final FullScreenLoadingBinding fullScreenLoading;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * These plain View fields are required like the rest, and bind fails if either is absent.
   */
  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private TalriVikBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailTextInput,
      @NonNull FullScreenLoadingBinding fullScreenLoading, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull MaterialButton nextButton, @NonNull View weightViewBottom,
      @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailTextInput = emailTextInput;
    this.fullScreenLoading = fullScreenLoading;
    this.headerLayout = headerLayout;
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
  public static TalriVikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalriVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalriVikBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The id written before each lookup is what the error reports. If weightViewTop is the only
    // absent view, all earlier checks pass and the message names weightViewTop's resource.
    missingId: {
      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, R.id.emailEditText);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      TextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, R.id.emailTextInput);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.fullScreenLoading;
      View fullScreenLoading = ViewBindings.findChildViewById(rootView, R.id.fullScreenLoading);
      if (fullScreenLoading == null) {
        break missingId;
      }
      // The loading view is found as a plain View and then wrapped; the field holds the
      // FullScreenLoadingBinding, not the View.
      FullScreenLoadingBinding binding_fullScreenLoading = FullScreenLoadingBinding.bind(fullScreenLoading);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, R.id.nextButton);
      if (nextButton == null) {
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

      return new TalriVikBinding((FrameLayout) rootView, emailEditText, emailTextInput,
          binding_fullScreenLoading, binding_headerLayout, nextButton, weightViewBottom,
          weightViewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
