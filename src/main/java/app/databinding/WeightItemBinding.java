/*
 * Wraps an existing row view holding an icon and a text label and exposes them as typed fields.
 * With no inflate method, the caller inflates the row and passes its root to bind, which requires
 * both children and a ConstraintLayout root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WeightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView weightIcon;

  @NonNull
  public final AppCompatTextView weightTextView;

  private WeightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView weightIcon, @NonNull AppCompatTextView weightTextView) {
    this.rootView = rootView;
    this.weightIcon = weightIcon;
    this.weightTextView = weightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.weightIcon;
      // weightIcon is checked first, so if both children are absent the message names weightIcon
      // and weightTextView is never searched.
      SimpleDraweeView weightIcon = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (weightIcon == null) {
        break missingId;
      }

      id = R.id.weightTextView;
      AppCompatTextView weightTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another class passes both child checks and then
      // throws ClassCastException rather than the missing-view message.
      return new WeightItemBinding((ConstraintLayout) rootView, weightIcon, weightTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
