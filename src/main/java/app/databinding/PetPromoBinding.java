/*
 * Binds a tree that is already inflated, whose root is a ConstraintLayout, to typed fields for a
 * button, a CardView and two text views. bind is the only entry point. It checks the four children
 * in a fixed order and throws, naming the first missing id, before any instance is built. Two
 * lookup ids differ from their field names, so the error for those names the id, not the field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class PetPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id huplyButton, so the layout must keep that id whatever this field
   * is called.
   */
  @NonNull
  public final MaterialButton promoButton;

  /**
   * A CardView found under the huplyIcon id.
   */
  @NonNull
  public final CardView promoIcon;

  @NonNull
  public final MaterialTextView learnTextView;

  @NonNull
  public final MaterialTextView petQuestionTextView;

  private PetPromoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton promoButton,
      @NonNull CardView promoIcon, @NonNull MaterialTextView learnTextView,
      @NonNull MaterialTextView petQuestionTextView) {
    this.rootView = rootView;
    this.promoButton = promoButton;
    this.promoIcon = promoIcon;
    this.learnTextView = learnTextView;
    this.petQuestionTextView = petQuestionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetPromoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Example: if huplyButton is missing, id is R.id.huplyButton at the break, and the message
      // names huplyButton even though the field is promoButton.
      id = R.id.huplyButton;
      MaterialButton promoButton = ViewBindings.findChildViewById(rootView, id);
      if (promoButton == null) {
        break missingId;
      }

      id = R.id.huplyIcon;
      CardView promoIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoIcon == null) {
        break missingId;
      }

      id = R.id.learnTextView;
      MaterialTextView learnTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnTextView == null) {
        break missingId;
      }

      id = R.id.petQuestionTextView;
      MaterialTextView petQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (petQuestionTextView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, or it throws
      // ClassCastException after all lookups succeeded.
      return new PetPromoBinding((ConstraintLayout) rootView, promoButton, promoIcon,
          learnTextView, petQuestionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
