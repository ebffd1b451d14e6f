/*
 * Binds the gift card layout, rooted at a ConstraintLayout, to a CardView, two images and two text
 * views. It shares the cardImageView, giftingCardText and logoImageView ids with
 * FragmentGiftingSuccessBinding. The only inflate overload ends in bind, which checks five ids in
 * field order and throws for the first one absent, so every field is non-null once built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class GiftCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatTextView familyKidsText;

  /**
   * Required here and looked up under R.id.giftCard, unlike the nullable giftCard of
   * FragmentGiftingSuccessBinding, which uses R.id.giftCardView.
   */
  @NonNull
  public final CardView giftCard;

  @NonNull
  public final AppCompatTextView giftingCardText;

  @NonNull
  public final AppCompatImageView logoImage;

  private GiftCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardImage, @NonNull AppCompatTextView familyKidsText,
      @NonNull CardView giftCard, @NonNull AppCompatTextView giftingCardText,
      @NonNull AppCompatImageView logoImage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.familyKidsText = familyKidsText;
    this.giftCard = giftCard;
    this.giftingCardText = giftingCardText;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card's own root, not parent; a given parent still lends
    // layout params, and addView attaches it when asked. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.gift_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the exception below.
    int id;
    // If only logoImageView is missing, the four earlier lookups succeed, id ends at
    // R.id.logoImageView, and the exception names that view.
    missingId: {
      id = R.id.cardImageView;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.familyKidsTextView;
      AppCompatTextView familyKidsText = ViewBindings.findChildViewById(rootView, id);
      if (familyKidsText == null) {
        break missingId;
      }

      id = R.id.giftCard;
      CardView giftCard = ViewBindings.findChildViewById(rootView, id);
      if (giftCard == null) {
        break missingId;
      }

      id = R.id.giftingCardText;
      AppCompatTextView giftingCardText = ViewBindings.findChildViewById(rootView, id);
      if (giftingCardText == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new GiftCardLayoutBinding((ConstraintLayout) rootView, cardImage, familyKidsText,
          giftCard, giftingCardText, logoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id set just before the failing lookup is turned into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
