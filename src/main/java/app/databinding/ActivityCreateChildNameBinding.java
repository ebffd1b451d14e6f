/*
 * Binds the layout it inflates to typed view references. inflate builds the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order and wraps the header and
 * loading-indicator includes in their own binding classes. It then returns a holder whose fields
 * never change. If a child is missing, bind stops with a NullPointerException naming that id, and
 * the root must be a FrameLayout or the final cast fails.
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

/**
 * Fields are set once through the private constructor, so inflating the layout again needs a new
 * binding instead of reusing this one.
 */
public final class ActivityCreateChildNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText createChildNameTextInputEditText;

  @NonNull
  public final TextInputLayout createChildNameTextInputLayout;

  /**
   * Holds the included header as its own binding rather than a plain View, so the include's
   * children are reached through this nested object.
   */
  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final AppCompatTextView invitedInfoTextView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final LoadingIndicatorBinding viewLoadingIndicator;

  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private ActivityCreateChildNameBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText createChildNameTextInputEditText,
      @NonNull TextInputLayout createChildNameTextInputLayout, @NonNull HeaderBinding headerLayout,
      @NonNull AppCompatTextView invitedInfoTextView, @NonNull MaterialButton nextButton,
      @NonNull LoadingIndicatorBinding viewLoadingIndicator, @NonNull View weightViewBottom,
      @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.createChildNameTextInputEditText = createChildNameTextInputEditText;
    this.createChildNameTextInputLayout = createChildNameTextInputLayout;
    this.headerLayout = headerLayout;
    this.invitedInfoTextView = invitedInfoTextView;
    this.nextButton = nextButton;
    this.viewLoadingIndicator = viewLoadingIndicator;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  /**
   * The return type is narrowed to FrameLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateChildNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any container until it is
    // later added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateChildNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, while the
    // parent still supplies layout params. Attaching is done by hand below, so attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_create_child_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateChildNameBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, so the throw below always sees the id of the first
    // missing view in lookup order. For example, if both nextButton and weightViewTop are absent,
    // the message names nextButton.
    missingId: {
      id = R.id.createChildNameTextInputEditText;
      TextInputEditText createChildNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (createChildNameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.createChildNameTextInputLayout;
      TextInputLayout createChildNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createChildNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The include is bound right after its lookup, so any exception from HeaderBinding.bind
      // propagates before the later ids are checked.
      HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

      id = R.id.invitedInfoTextView;
      AppCompatTextView invitedInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (invitedInfoTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.view_loading_indicator;
      View viewLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingIndicator == null) {
        break missingId;
      }
      LoadingIndicatorBinding binding_viewLoadingIndicator = LoadingIndicatorBinding.bind(viewLoadingIndicator);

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

      // The cast happens only after every child lookup has succeeded; a root of any other type
      // then fails with ClassCastException.
      return new ActivityCreateChildNameBinding((FrameLayout) rootView,
          createChildNameTextInputEditText, createChildNameTextInputLayout, binding_headerLayout,
          invitedInfoTextView, nextButton, binding_viewLoadingIndicator, weightViewBottom,
          weightViewTop);
    }
    // getResourceName gives the full package, type and entry name of the id, so the message points
    // at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
