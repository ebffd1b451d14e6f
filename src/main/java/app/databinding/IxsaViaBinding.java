/*
 * Binds the views of a layout with one text input and its edit text, an info text view, a header,
 * a next button, a loading overlay and two plain views, all under a FrameLayout root. Callers can
 * use the one-argument inflate, which forwards to the three-argument one with no parent. bind
 * looks up each child in field order and builds the header and loading-indicator sub-bindings from
 * the included views. Any missing child aborts with an exception naming its id.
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

public final class IxsaViaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The text input layout and the edit text are two separate lookups, so both ids must exist
   * somewhere under the root.
   */
  @NonNull
  public final TextInputLayout ixsaViaTextInputLayout;

  @NonNull
  public final TextInputEditText createChildNameDobInputEditText;

  @NonNull
  public final AppCompatTextView dobInfoTextView;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * The field name differs from its id, view_loading_indicator, so search the layout by that id
   * when editing it.
   */
  @NonNull
  public final SingleFrameBinding loadingIndicator;

  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private IxsaViaBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout ixsaViaTextInputLayout,
      @NonNull TextInputEditText createChildNameDobInputEditText,
      @NonNull AppCompatTextView dobInfoTextView, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull MaterialButton nextButton, @NonNull SingleFrameBinding loadingIndicator,
      @NonNull View weightViewBottom, @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.ixsaViaTextInputLayout = ixsaViaTextInputLayout;
    this.createChildNameDobInputEditText = createChildNameDobInputEditText;
    this.dobInfoTextView = dobInfoTextView;
    this.headerLayout = headerLayout;
    this.nextButton = nextButton;
    this.loadingIndicator = loadingIndicator;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsaViaBinding bind(@NonNull View rootView) {
    int id;
    // The break exits with id still set to the id just searched, which is what the message after
    // the block reports.
    missingId: {
      id = R.id.ixsaViaTextInputLayout;
      TextInputLayout ixsaViaTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ixsaViaTextInputLayout == null) {
        break missingId;
      }

      id = R.id.createChildNameDobInputEditText;
      TextInputEditText createChildNameDobInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (createChildNameDobInputEditText == null) {
        break missingId;
      }

      id = R.id.dobInfoTextView;
      AppCompatTextView dobInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (dobInfoTextView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.view_loading_indicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // Binding the included loading layout can throw on its own missing children before
      // weightViewBottom is checked.
      SingleFrameBinding binding_loadingIndicator = SingleFrameBinding.bind(loadingIndicator);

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

      return new IxsaViaBinding((FrameLayout) rootView, ixsaViaTextInputLayout,
          createChildNameDobInputEditText, dobInfoTextView, binding_headerLayout, nextButton,
          binding_loadingIndicator, weightViewBottom, weightViewTop);
    }
    // getResourceName yields a full name such as <package>:id/nextButton for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IxsaViaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout root's
    // own width and height attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxsaViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root for bind. When attachToParent is
    // true, addView needs a non-null parent, so callers must pass one when attaching.
    View root = inflater.inflate(R.layout.activity_create_child_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
