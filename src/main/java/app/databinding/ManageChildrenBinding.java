/*
 * Gives typed, final references to the views of the manage children screen, whose root is a
 * LinearLayout. Either inflate overload builds the view from the layout resource and passes it to
 * bind, which finds five children by id in a fixed order; the header and the huplyBanner child are
 * wrapped in HeaderLayoutBinding and HuplyBinding2. A missing child raises NullPointerException
 * naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class ManageChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id under the root, distinct from the root LinearLayout returned by
   * getRoot().
   */
  @NonNull
  public final LinearLayout addNewChildLayout;

  @NonNull
  public final RecyclerView childrenRecyclerView;

  @NonNull
  public final NestedScrollView childrenScrollView;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final HuplyBinding2 huplyBanner;

  private ManageChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNewChildLayout, @NonNull RecyclerView childrenRecyclerView,
      @NonNull NestedScrollView childrenScrollView, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull HuplyBinding2 huplyBanner) {
    this.rootView = rootView;
    this.addNewChildLayout = addNewChildLayout;
    this.childrenRecyclerView = childrenRecyclerView;
    this.childrenScrollView = childrenScrollView;
    this.headerLayout = headerLayout;
    this.huplyBanner = huplyBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is left detached without parent-derived layout params,
    // and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching is a separate explicit step below; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manage_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageChildrenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.addNewChildLayout;
      LinearLayout addNewChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewChildLayout == null) {
        break missingId;
      }

      id = R.id.childrenRecyclerView;
      RecyclerView childrenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childrenRecyclerView == null) {
        break missingId;
      }

      id = R.id.childrenScrollView;
      NestedScrollView childrenScrollView = ViewBindings.findChildViewById(rootView, id);
      if (childrenScrollView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.huplyBanner;
      View huplyBanner = ViewBindings.findChildViewById(rootView, id);
      if (huplyBanner == null) {
        break missingId;
      }
      // Built from the found view, so the banner's inner views are reached through this nested
      // binding.
      HuplyBinding2 binding_huplyBanner = HuplyBinding2.bind(huplyBanner);

      // The LinearLayout cast runs after all lookups, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new ManageChildrenBinding((LinearLayout) rootView, addNewChildLayout,
          childrenRecyclerView, childrenScrollView, binding_headerLayout, binding_huplyBanner);
    }
    // Reached only by a break; if headerLayout were missing, the three earlier lookups pass, id is
    // R.id.headerLayout, and its full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
