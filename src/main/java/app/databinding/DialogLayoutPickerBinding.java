/*
 * Binds the layout-picker dialog, R.layout.dialog_layout_picker, to typed fields: a divider, an
 * included header wrapped in its own binding, and a RecyclerView. bind finds them in that order
 * and throws a NullPointerException naming the first one that is missing. The root is cast to
 * LinearLayout.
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

public final class DialogLayoutPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Nested binding for the included header, rather than the raw view.
   */
  @NonNull
  public final HeaderTextBinding headerLayout;

  @NonNull
  public final RecyclerView layoutsRecyclerView;

  private DialogLayoutPickerBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull HeaderTextBinding headerLayout, @NonNull RecyclerView layoutsRecyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.layoutsRecyclerView = layoutsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but attaches only when asked; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_layout_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPickerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Checked for null before HeaderTextBinding.bind runs, so a missing header reports
      // R.id.headerLayout here rather than failing inside the nested bind.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderTextBinding binding_headerLayout = HeaderTextBinding.bind(headerLayout);

      id = R.id.layoutsRecyclerView;
      RecyclerView layoutsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutsRecyclerView == null) {
        break missingId;
      }

      return new DialogLayoutPickerBinding((LinearLayout) rootView, divider, binding_headerLayout,
          layoutsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
