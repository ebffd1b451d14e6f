/*
 * Binds a screen rooted at a LinearLayout that holds a children list, a date input pair, a
 * divider, a header and a next button. Either inflate overload produces the tree and calls bind,
 * which looks up six children in order and throws naming the first one absent. The divider and the
 * header are wrapped in their own binding classes right after being found, so those fields expose
 * nested bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TagHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childrenRecyclerView;

  @NonNull
  public final TextInputEditText dateEditText;

  /**
   * This is the outer TextInputLayout; dateEditText is looked up separately by its own id rather
   * than through this layout.
   */
  @NonNull
  public final TextInputLayout dateTextInput;

  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final MaterialButton nextButton;

  private TagHeightBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childrenRecyclerView, @NonNull TextInputEditText dateEditText,
      @NonNull TextInputLayout dateTextInput, @NonNull DividerBinding divider,
      @NonNull HeaderBinding headerLayout, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.childrenRecyclerView = childrenRecyclerView;
    this.dateEditText = dateEditText;
    this.dateTextInput = dateTextInput;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the LinearLayout root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tag_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagHeightBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If childrenRecyclerView, dateEditText and dateTextInput are found but divider is not, id is
    // R.id.divider at the break. DividerBinding.bind and the header lookup then never run.
    missingId: {
      id = R.id.childrenRecyclerView;
      RecyclerView childrenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childrenRecyclerView == null) {
        break missingId;
      }

      id = R.id.dateEditText;
      TextInputEditText dateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.dateTextInput;
      TextInputLayout dateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dateTextInput == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is wrapped before the header lookup, so the field stores a DividerBinding
      // rather than the raw View.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new TagHeightBinding((LinearLayout) rootView, childrenRecyclerView, dateEditText,
          dateTextInput, binding_divider, binding_headerLayout, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
