/*
 * Binds the views of R.layout.treasure_add_more_photo_panel to typed fields, with the ScrollView
 * root also exposed as scrollView. Unlike the other lookups, boxesContainer,
 * treasureWhiteBackground and treasureWhiteCurvedBackground are not checked. bind stores whatever
 * findChildViewById returns for them, so these three fields are null when the inflated layout
 * lacks them, and callers must test them first. Every other view is required, and the first absent
 * one stops bind with a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elnevex.android.R;

public final class TreasureAddMorePhotoPanelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nullable: bind stores null here when the layout has no view with this id, and raises no error.
   */
  @Nullable
  public final ConstraintLayout boxesContainer;

  @NonNull
  public final LottieAnimationView pirateBoatImage;

  @NonNull
  public final AppCompatImageButton showMoreArrow;

  @NonNull
  public final AppCompatButton treasureAddMorePhotoButton;

  /**
   * Not a child but the root itself cast to ScrollView, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View treasureBlueBackground;

  @NonNull
  public final AppCompatTextView treasureBottomLabel;

  @NonNull
  public final CardView treasureFirstBox;

  @NonNull
  public final View treasureLilacBackground;

  @NonNull
  public final AppCompatImageButton treasurePanelCloseImage;

  @NonNull
  public final AppCompatTextView treasureScrollLabel;

  @NonNull
  public final CardView treasureSecondBox;

  @NonNull
  public final ConstraintLayout treasureTopContainer;

  @NonNull
  public final AppCompatButton treasureUploadPhotosButton;

  @NonNull
  public final AppCompatTextView treasureWelcomeText;

  @NonNull
  public final AppCompatTextView treasureWelcomeTitle;

  /**
   * Null when absent from the inflated layout, because bind skips the null check for this view.
   */
  @Nullable
  public final View treasureWhiteBackground;

  /**
   * Stored as found, like treasureWhiteBackground, so it may be null.
   */
  @Nullable
  public final View treasureWhiteCurvedBackground;

  private TreasureAddMorePhotoPanelBinding(@NonNull ScrollView rootView,
      @Nullable ConstraintLayout boxesContainer, @NonNull LottieAnimationView pirateBoatImage,
      @NonNull AppCompatImageButton showMoreArrow,
      @NonNull AppCompatButton treasureAddMorePhotoButton, @NonNull ScrollView scrollView,
      @NonNull View treasureBlueBackground, @NonNull AppCompatTextView treasureBottomLabel,
      @NonNull CardView treasureFirstBox, @NonNull View treasureLilacBackground,
      @NonNull AppCompatImageButton treasurePanelCloseImage,
      @NonNull AppCompatTextView treasureScrollLabel, @NonNull CardView treasureSecondBox,
      @NonNull ConstraintLayout treasureTopContainer,
      @NonNull AppCompatButton treasureUploadPhotosButton, @NonNull AppCompatTextView treasureWelcomeText,
      @NonNull AppCompatTextView treasureWelcomeTitle, @Nullable View treasureWhiteBackground,
      @Nullable View treasureWhiteCurvedBackground) {
    this.rootView = rootView;
    this.boxesContainer = boxesContainer;
    this.pirateBoatImage = pirateBoatImage;
    this.showMoreArrow = showMoreArrow;
    this.treasureAddMorePhotoButton = treasureAddMorePhotoButton;
    this.scrollView = scrollView;
    this.treasureBlueBackground = treasureBlueBackground;
    this.treasureBottomLabel = treasureBottomLabel;
    this.treasureFirstBox = treasureFirstBox;
    this.treasureLilacBackground = treasureLilacBackground;
    this.treasurePanelCloseImage = treasurePanelCloseImage;
    this.treasureScrollLabel = treasureScrollLabel;
    this.treasureSecondBox = treasureSecondBox;
    this.treasureTopContainer = treasureTopContainer;
    this.treasureUploadPhotosButton = treasureUploadPhotosButton;
    this.treasureWelcomeText = treasureWelcomeText;
    this.treasureWelcomeTitle = treasureWelcomeTitle;
    this.treasureWhiteBackground = treasureWhiteBackground;
    this.treasureWhiteCurvedBackground = treasureWhiteCurvedBackground;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureAddMorePhotoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, while attaching is left to the flag;
    // a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.treasure_add_more_photo_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureAddMorePhotoPanelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // id holds the lookup in progress, so a break reports it. For example, a missing showMoreArrow
    // stops the block at its check and the message names R.id.showMoreArrow.
    missingId: {
      id = R.id.boxesContainer;
      // No check follows: a missing boxesContainer leaves null in the local, and the next
      // assignment to id overwrites this one, so this id can never appear in the error message.
      ConstraintLayout boxesContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pirateBoatImage;
      LottieAnimationView pirateBoatImage = ViewBindings.findChildViewById(rootView, id);
      if (pirateBoatImage == null) {
        break missingId;
      }

      id = R.id.showMoreArrow;
      AppCompatImageButton showMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (showMoreArrow == null) {
        break missingId;
      }

      id = R.id.treasureAddMorePhotoButton;
      AppCompatButton treasureAddMorePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (treasureAddMorePhotoButton == null) {
        break missingId;
      }

      // The root, not a lookup. The cast throws ClassCastException if the layout's root is not a
      // ScrollView, and rootView is cast the same way again in the constructor call.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.treasureBlueBackground;
      View treasureBlueBackground = ViewBindings.findChildViewById(rootView, id);
      if (treasureBlueBackground == null) {
        break missingId;
      }

      id = R.id.treasureBottomLabel;
      AppCompatTextView treasureBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (treasureBottomLabel == null) {
        break missingId;
      }

      id = R.id.treasureFirstBox;
      CardView treasureFirstBox = ViewBindings.findChildViewById(rootView, id);
      if (treasureFirstBox == null) {
        break missingId;
      }

      id = R.id.treasureLilacBackground;
      View treasureLilacBackground = ViewBindings.findChildViewById(rootView, id);
      if (treasureLilacBackground == null) {
        break missingId;
      }

      id = R.id.treasurePanelCloseImage;
      AppCompatImageButton treasurePanelCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (treasurePanelCloseImage == null) {
        break missingId;
      }

      id = R.id.treasureScrollLabel;
      AppCompatTextView treasureScrollLabel = ViewBindings.findChildViewById(rootView, id);
      if (treasureScrollLabel == null) {
        break missingId;
      }

      id = R.id.treasureSecondBox;
      CardView treasureSecondBox = ViewBindings.findChildViewById(rootView, id);
      if (treasureSecondBox == null) {
        break missingId;
      }

      id = R.id.treasureTopContainer;
      ConstraintLayout treasureTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (treasureTopContainer == null) {
        break missingId;
      }

      id = R.id.treasureUploadPhotosButton;
      AppCompatButton treasureUploadPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (treasureUploadPhotosButton == null) {
        break missingId;
      }

      id = R.id.treasureWelcomeText;
      AppCompatTextView treasureWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (treasureWelcomeText == null) {
        break missingId;
      }

      id = R.id.treasureWelcomeTitle;
      AppCompatTextView treasureWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (treasureWelcomeTitle == null) {
        break missingId;
      }

      // From here on no lookup can break, so if either of the last two views is missing, the only
      // result is a null field.
      id = R.id.treasureWhiteBackground;
      View treasureWhiteBackground = ViewBindings.findChildViewById(rootView, id);

      id = R.id.treasureWhiteCurvedBackground;
      View treasureWhiteCurvedBackground = ViewBindings.findChildViewById(rootView, id);

      // Reached when all fourteen required views are present, whatever the three optional lookups
      // returned.
      return new TreasureAddMorePhotoPanelBinding((ScrollView) rootView, boxesContainer,
          pirateBoatImage, showMoreArrow, treasureAddMorePhotoButton, scrollView,
          treasureBlueBackground, treasureBottomLabel, treasureFirstBox, treasureLilacBackground,
          treasurePanelCloseImage, treasureScrollLabel, treasureSecondBox, treasureTopContainer,
          treasureUploadPhotosButton, treasureWelcomeText, treasureWelcomeTitle,
          treasureWhiteBackground, treasureWhiteCurvedBackground);
    }
    // Only required views cause a break, so the named id is always one of the fourteen checked
    // ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
