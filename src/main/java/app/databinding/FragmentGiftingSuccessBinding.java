/*
 * Binds the gifting success screen, rooted at a ScrollView, to typed references for its labels,
 * texts, images, button and containers. Only the three-argument inflate exists, and it ends in
 * bind. bind checks fourteen required ids in field order and throws for the first one missing. The
 * gift card is looked up without updating id and without a null check, so its absence never throws
 * and leaves giftCard null. Every other field is non-null in a built instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentGiftingSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final AppCompatTextView fromLabel;

  /**
   * Null whenever the layout has no child with R.id.giftCardView, so callers must check it before
   * use.
   */
  @Nullable
  public final CardView giftCard;

  @NonNull
  public final AppCompatTextView giftDescriptionLabel;

  @NonNull
  public final AppCompatTextView giftDescriptionText;

  @NonNull
  public final AppCompatTextView giftingCardText;

  @NonNull
  public final View giftingSuccessDivider;

  @NonNull
  public final ConstraintLayout giftingSuccessLayout;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView messageLabel;

  @NonNull
  public final SimpleDraweeView selectedThemeImage;

  @NonNull
  public final AppCompatTextView successFromText;

  @NonNull
  public final AppCompatTextView successMessageText;

  /**
   * Receives the views already resolved by bind, and only giftCard may be null among them.
   */
  private FragmentGiftingSuccessBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout bottomContainer, @NonNull AppCompatImageView cardImage,
      @NonNull AppCompatButton doneButton, @NonNull AppCompatTextView fromLabel,
      @Nullable CardView giftCard, @NonNull AppCompatTextView giftDescriptionLabel,
      @NonNull AppCompatTextView giftDescriptionText, @NonNull AppCompatTextView giftingCardText,
      @NonNull View giftingSuccessDivider, @NonNull ConstraintLayout giftingSuccessLayout,
      @NonNull AppCompatImageView logoImage, @NonNull AppCompatTextView messageLabel,
      @NonNull SimpleDraweeView selectedThemeImage, @NonNull AppCompatTextView successFromText,
      @NonNull AppCompatTextView successMessageText) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cardImage = cardImage;
    this.doneButton = doneButton;
    this.fromLabel = fromLabel;
    this.giftCard = giftCard;
    this.giftDescriptionLabel = giftDescriptionLabel;
    this.giftDescriptionText = giftDescriptionText;
    this.giftingCardText = giftingCardText;
    this.giftingSuccessDivider = giftingSuccessDivider;
    this.giftingSuccessLayout = giftingSuccessLayout;
    this.logoImage = logoImage;
    this.messageLabel = messageLabel;
    this.selectedThemeImage = selectedThemeImage;
    this.successFromText = successFromText;
    this.successMessageText = successMessageText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's ScrollView root; parent only supplies layout
    // params before addView. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_gifting_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftingSuccessBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the exception below.
    int id;
    // If fromLabelTextView is absent, id still holds R.id.fromLabelTextView at the break, so the
    // message names that view, and none of the later ids is checked.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.doneButton;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.fromLabelTextView;
      AppCompatTextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      CardView giftCard = ViewBindings.findChildViewById(rootView, R.id.giftCardView);

      // id still held R.id.fromLabelTextView across the optional gift card lookup; that does no
      // harm, because only the required checks can break out, and each one sets id first.
      id = R.id.giftDescriptionLabel;
      AppCompatTextView giftDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.giftDescriptionTextView;
      AppCompatTextView giftDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (giftDescriptionText == null) {
        break missingId;
      }

      id = R.id.giftingCardText;
      AppCompatTextView giftingCardText = ViewBindings.findChildViewById(rootView, id);
      if (giftingCardText == null) {
        break missingId;
      }

      id = R.id.giftingSuccessDivider;
      View giftingSuccessDivider = ViewBindings.findChildViewById(rootView, id);
      if (giftingSuccessDivider == null) {
        break missingId;
      }

      id = R.id.giftingSuccessResizableLayout;
      // The field giftingSuccessLayout is found under R.id.giftingSuccessResizableLayout; the id
      // differs from the field name.
      ConstraintLayout giftingSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftingSuccessLayout == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.messageLabelTextView;
      AppCompatTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.selectedThemeImageView;
      // findChildViewById is generic, so the assignment casts implicitly, and a child with this id
      // that is not a SimpleDraweeView fails here with ClassCastException.
      SimpleDraweeView selectedThemeImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedThemeImage == null) {
        break missingId;
      }

      id = R.id.successFromTextView;
      AppCompatTextView successFromText = ViewBindings.findChildViewById(rootView, id);
      if (successFromText == null) {
        break missingId;
      }

      id = R.id.successMessageTextView;
      AppCompatTextView successMessageText = ViewBindings.findChildViewById(rootView, id);
      if (successMessageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ScrollView.
      return new FragmentGiftingSuccessBinding((ScrollView) rootView, bottomContainer, cardImage,
          doneButton, fromLabel, giftCard, giftDescriptionLabel, giftDescriptionText, giftingCardText,
          giftingSuccessDivider, giftingSuccessLayout, logoImage, messageLabel, selectedThemeImage,
          successFromText, successMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
