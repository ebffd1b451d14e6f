/*
 * Gives typed access to three rows, numbered 0 to 2, inside an already inflated view; each row is
 * a ConstraintLayout with a title TextView and a value TextView. Only bind is offered, so the
 * caller supplies a view it has inflated or included itself. bind resolves all nine children in
 * row order (layout, then title, then value) and builds the holder only when every one is found.
 * Otherwise it throws, naming the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class InfoRowsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found by the id elem_0, not elem0Layout; the title and value fields map to elem_0_title and
   * elem_0_value in the same way, and rows 1 and 2 follow the same pattern.
   */
  @NonNull
  public final ConstraintLayout elem0Layout;

  @NonNull
  public final TextView elem0Title;

  @NonNull
  public final TextView elem0Value;

  @NonNull
  public final ConstraintLayout elem1Layout;

  @NonNull
  public final TextView elem1Title;

  @NonNull
  public final TextView elem1Value;

  @NonNull
  public final ConstraintLayout elem2Layout;

  @NonNull
  public final TextView elem2Title;

  @NonNull
  public final TextView elem2Value;

  private InfoRowsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout elem0Layout,
      @NonNull TextView elem0Title, @NonNull TextView elem0Value,
      @NonNull ConstraintLayout elem1Layout, @NonNull TextView elem1Title,
      @NonNull TextView elem1Value, @NonNull ConstraintLayout elem2Layout,
      @NonNull TextView elem2Title, @NonNull TextView elem2Value) {
    this.root = root;
    this.elem0Layout = elem0Layout;
    this.elem0Title = elem0Title;
    this.elem0Value = elem0Value;
    this.elem1Layout = elem1Layout;
    this.elem1Title = elem1Title;
    this.elem1Value = elem1Value;
    this.elem2Layout = elem2Layout;
    this.elem2Title = elem2Title;
    this.elem2Value = elem2Value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InfoRowsBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // A break leaves id holding the first id not found, since each id is stored before its search.
    // With rows 0 and 1 complete and elem_2 absent, the error names elem_2 and its title and value
    // are never searched.
    missingId: {
      id = R.id.elem_0;
      // findChildViewById searches the whole subtree under each child of rootView, so a row's
      // title is found even though it sits inside the row's ConstraintLayout rather than directly
      // under the root.
      ConstraintLayout elem0Layout = ViewBindings.findChildViewById(rootView, id);
      if (elem0Layout == null) {
        break missingId;
      }

      id = R.id.elem_0_title;
      TextView elem0Title = ViewBindings.findChildViewById(rootView, id);
      if (elem0Title == null) {
        break missingId;
      }

      id = R.id.elem_0_value;
      TextView elem0Value = ViewBindings.findChildViewById(rootView, id);
      if (elem0Value == null) {
        break missingId;
      }

      id = R.id.elem_1;
      ConstraintLayout elem1Layout = ViewBindings.findChildViewById(rootView, id);
      if (elem1Layout == null) {
        break missingId;
      }

      id = R.id.elem_1_title;
      TextView elem1Title = ViewBindings.findChildViewById(rootView, id);
      if (elem1Title == null) {
        break missingId;
      }

      id = R.id.elem_1_value;
      TextView elem1Value = ViewBindings.findChildViewById(rootView, id);
      if (elem1Value == null) {
        break missingId;
      }

      id = R.id.elem_2;
      ConstraintLayout elem2Layout = ViewBindings.findChildViewById(rootView, id);
      if (elem2Layout == null) {
        break missingId;
      }

      id = R.id.elem_2_title;
      TextView elem2Title = ViewBindings.findChildViewById(rootView, id);
      if (elem2Title == null) {
        break missingId;
      }

      id = R.id.elem_2_value;
      TextView elem2Value = ViewBindings.findChildViewById(rootView, id);
      if (elem2Value == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new InfoRowsBinding((ConstraintLayout) rootView, elem0Layout, elem0Title, elem0Value,
          elem1Layout, elem1Title, elem1Value, elem2Layout, elem2Title, elem2Value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
