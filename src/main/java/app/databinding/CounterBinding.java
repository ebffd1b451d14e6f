/*
 * Binds a tree holding a check icon, a count text view, and minus and plus icons to typed fields.
 * Only bind is offered, so the caller must supply a tree that is already inflated. bind checks the
 * four children in order and throws, naming the first missing id, before any binding is
 * constructed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public final class CounterBinding implements ViewBinding {
  /**
   * Top view of the tree. It must be a ConstraintLayout, because bind casts the given root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final MaterialTextView countTextView;

  @NonNull
  public final SimpleDraweeView minusIcon;

  @NonNull
  public final SimpleDraweeView plusIcon;

  private CounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkIcon, @NonNull MaterialTextView countTextView,
      @NonNull SimpleDraweeView minusIcon, @NonNull SimpleDraweeView plusIcon) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.countTextView = countTextView;
    this.minusIcon = minusIcon;
    this.plusIcon = plusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a ConstraintLayout with all four ids below it. Otherwise the final
   * cast fails or a lookup breaks out to the error.
   */
  @NonNull
  public static CounterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Example: if checkIcon and countTextView exist but minusIcon does not, id is R.id.minusIcon
      // at the break and the plusIcon lookup never runs.
      id = R.id.checkIcon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.countTextView;
      MaterialTextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.minusIcon;
      SimpleDraweeView minusIcon = ViewBindings.findChildViewById(rootView, id);
      if (minusIcon == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      SimpleDraweeView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      return new CounterBinding((ConstraintLayout) rootView, checkIcon, countTextView, minusIcon,
          plusIcon);
    }
    // id here is the one whose lookup returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
