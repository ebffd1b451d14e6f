/*
 * Wraps one inflated list item whose root is a SwipeRevealLayout and holds typed references to
 * seven of its descendant views, so callers reach them without repeated lookups. inflate builds
 * the view tree from clickable_name_double_line_item_layout and passes it to bind. bind can also
 * be called directly on a tree inflated elsewhere. It finds each child by id, stops at the first
 * one that is absent, and otherwise calls the private constructor. Once constructed, the
 * references never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.ui.swipetodelete.SwipeRevealLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public final class ClickableNameDoubleLineItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final MaterialTextView secondLine;

  @NonNull
  public final LinearLayout swipeToDeleteLayout;

  private ClickableNameDoubleLineItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull SimpleDraweeView avatar,
      @NonNull AppCompatImageView badge, @NonNull MaterialTextView name,
      @NonNull ConstraintLayout nameLayout, @NonNull MaterialTextView secondLine,
      @NonNull LinearLayout swipeToDeleteLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatar = avatar;
    this.badge = badge;
    this.name = name;
    this.nameLayout = nameLayout;
    this.secondLine = secondLine;
    this.swipeToDeleteLayout = swipeToDeleteLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickableNameDoubleLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned view is the layout's own root and
    // not the parent. A non-null parent still supplies the layout params. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.clickable_name_double_line_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClickableNameDoubleLineItemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id being looked up. When a lookup returns null, the break
    // leaves this block with id naming exactly that view. Views are checked in this fixed order,
    // so only the first absent one is reported.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.secondLine;
      MaterialTextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.swipeToDeleteLayout;
      LinearLayout swipeToDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToDeleteLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a SwipeRevealLayout, for example
      // when bind is given the root of a different layout.
      return new ClickableNameDoubleLineItemBinding((SwipeRevealLayout) rootView, arrow, avatar,
          badge, name, nameLayout, secondLine, swipeToDeleteLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
