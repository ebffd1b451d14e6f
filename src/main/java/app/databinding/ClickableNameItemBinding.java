/*
 * Wraps one swipe-to-delete list row whose root is a SwipeRevealLayout, holding the visible name
 * row and the layout revealed by swiping as typed fields. Only the three-argument inflate exists,
 * so the parent and the attach flag are always given explicitly. It hands the root to bind, which
 * requires all six children and throws naming the first missing one.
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

public final class ClickableNameItemBinding implements ViewBinding {
  /**
   * This field is typed as SwipeRevealLayout rather than a plain layout, so getRoot() gives
   * callers that type directly without a cast.
   */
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
  public final LinearLayout swipeToDeleteLayout;

  private ClickableNameItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull SimpleDraweeView avatar,
      @NonNull AppCompatImageView badge, @NonNull MaterialTextView name,
      @NonNull ConstraintLayout nameLayout, @NonNull LinearLayout swipeToDeleteLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatar = avatar;
    this.badge = badge;
    this.name = name;
    this.nameLayout = nameLayout;
    this.swipeToDeleteLayout = swipeToDeleteLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickableNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the inflater returns the row root itself, which is
    // what bind expects; the parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.clickable_name_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClickableNameItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatar;
      // Lookups follow alphabetical id order rather than screen order, so if both avatar and name
      // are missing, the message names avatar, the earlier one.
      SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.swipeToDeleteLayout;
      LinearLayout swipeToDeleteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeToDeleteLayout == null) {
        break missingId;
      }

      // Casting to SwipeRevealLayout happens last, so a row layout whose root is another class
      // gets past every child check and then throws ClassCastException.
      return new ClickableNameItemBinding((SwipeRevealLayout) rootView, arrow, avatar, badge, name,
          nameLayout, swipeToDeleteLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
