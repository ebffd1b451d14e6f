/*
 * Wraps an existing card whose root is a MaterialCardView and exposes its title, description and
 * image as typed fields. No inflate is offered, so the caller inflates the card and hands its root
 * to bind. bind checks the three children in order and throws naming the first one absent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class GrandpaItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView grandpaDescription;

  @NonNull
  public final AppCompatImageView grandpaImageView;

  @NonNull
  public final MaterialTextView grandpaTitle;

  private GrandpaItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView grandpaDescription, @NonNull AppCompatImageView grandpaImageView,
      @NonNull MaterialTextView grandpaTitle) {
    this.rootView = rootView;
    this.grandpaDescription = grandpaDescription;
    this.grandpaImageView = grandpaImageView;
    this.grandpaTitle = grandpaTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * rootView is searched below itself only, so each of the three ids must belong to a descendant;
   * a found view of the wrong class fails its cast with ClassCastException.
   */
  @NonNull
  public static GrandpaItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.grandpaDescription;
      MaterialTextView grandpaDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (grandpaDescription == null) {
        break missingId;
      }

      id = R.id.grandpaImageView;
      AppCompatImageView grandpaImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (grandpaImageView == null) {
        break missingId;
      }

      id = R.id.grandpaTitle;
      MaterialTextView grandpaTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (grandpaTitle == null) {
        break missingId;
      }

      // Casting to MaterialCardView is the last step, so a root of another class passes the child
      // checks and then throws ClassCastException.
      return new GrandpaItemBinding((MaterialCardView) rootView, grandpaDescription,
          grandpaImageView, grandpaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
