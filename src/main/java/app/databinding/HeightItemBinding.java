/*
 * Gives typed access to an item layout with an icon view and a text view under a ConstraintLayout
 * root. There is no inflate, so bind works only on a view already inflated elsewhere. It looks up
 * heightIcon and then heightTextView, and throws a NullPointerException naming the first one
 * missing.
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

public final class HeightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView heightIcon;

  @NonNull
  public final AppCompatTextView heightText;

  private HeightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView heightIcon, @NonNull AppCompatTextView heightText) {
    this.rootView = rootView;
    this.heightIcon = heightIcon;
    this.heightText = heightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeightItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.heightIcon;
      SimpleDraweeView heightIcon = ViewBindings.findChildViewById(rootView, id);
      if (heightIcon == null) {
        break missingId;
      }

      // The field heightText is found through the id heightTextView.
      id = R.id.heightTextView;
      AppCompatTextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeeded.
      return new HeightItemBinding((ConstraintLayout) rootView, heightIcon, heightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
