/*
 * Binds a bottom-sheet layout holding a header, a divider and two checkbox rows; the header and
 * each row are reached through their own nested bindings. inflate builds the layout without
 * attaching and passes it to bind. bind checks the four children in order, wraps the nested ones,
 * and constructs the object only when all are present. Otherwise it throws, naming the first
 * absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class FinishBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * glossLayout and matteLayout share the CheckboxItemBinding type, so callers tell the two rows
   * apart only by field.
   */
  @NonNull
  public final CheckboxItemBinding glossLayout;

  @NonNull
  public final HeaderTextBinding headerLayout;

  @NonNull
  public final CheckboxItemBinding matteLayout;

  private FinishBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull CheckboxItemBinding glossLayout, @NonNull HeaderTextBinding headerLayout,
      @NonNull CheckboxItemBinding matteLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.glossLayout = glossLayout;
    this.headerLayout = headerLayout;
    this.matteLayout = matteLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent, when given, supplies layout parameters during inflation; the root joins it only if
   * attachToParent is true.
   */
  @NonNull
  public static FinishBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_finish_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order divider, glossLayout, headerLayout, matteLayout. With both divider
   * and headerLayout missing, the error names divider, because the block exits at the first null.
   */
  @NonNull
  public static FinishBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.glossLayout;
      View glossLayout = ViewBindings.findChildViewById(rootView, R.id.glossLayout);
      if (glossLayout == null) {
        break missingId;
      }
      CheckboxItemBinding binding_glossLayout = CheckboxItemBinding.bind(glossLayout);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderTextBinding binding_headerLayout = HeaderTextBinding.bind(headerLayout);

      id = R.id.matteLayout;
      View matteLayout = ViewBindings.findChildViewById(rootView, R.id.matteLayout);
      if (matteLayout == null) {
        break missingId;
      }
      CheckboxItemBinding binding_matteLayout = CheckboxItemBinding.bind(matteLayout);

      return new FinishBottomSheetBinding((ConstraintLayout) rootView, divider, binding_glossLayout,
          binding_headerLayout, binding_matteLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
