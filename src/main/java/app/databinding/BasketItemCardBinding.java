/*
 * Wraps the views of a basket item card layout so callers reach them through typed fields instead
 * of repeated lookups. inflate creates the layout unattached, optionally adds it to a parent, then
 * hands the root to bind. bind looks up each required child by id and builds the nested details
 * and title bindings from their included views. Any child that is not found stops the lookup and
 * raises an exception naming that id, so a successful bind leaves every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.cropping.CropImageView;

public final class BasketItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding over the included view found under the id basketItemInfoLayout; the field name and the
   * id differ, so search the layout by the id.
   */
  @NonNull
  public final BasketItemDetailsBinding basketItemInfo;

  @NonNull
  public final BasketItemTitleBinding basketItemTitle;

  @NonNull
  public final CropImageView thumbnail;

  @NonNull
  public final View cardImageBorder;

  @NonNull
  public final View frontPaperColor;

  @NonNull
  public final View frontPaperStyle;

  /**
   * Same object as rootView, because bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout thumbnailContainer;

  private BasketItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasketItemDetailsBinding basketItemInfo,
      @NonNull BasketItemTitleBinding basketItemTitle, @NonNull CropImageView thumbnail,
      @NonNull View cardImageBorder, @NonNull View frontPaperColor,
      @NonNull View frontPaperStyle, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout thumbnailContainer) {
    this.rootView = rootView;
    this.basketItemInfo = basketItemInfo;
    this.basketItemTitle = basketItemTitle;
    this.thumbnail = thumbnail;
    this.cardImageBorder = cardImageBorder;
    this.frontPaperColor = frontPaperColor;
    this.frontPaperStyle = frontPaperStyle;
    this.container = container;
    this.thumbnailContainer = thumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketItemCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the id being searched. For example, if basketItemTitle is absent, the details
    // binding is already built and discarded, and the message names basketItemTitle.
    missingId: {
      id = R.id.basketItemInfoLayout;
      View basketItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (basketItemInfo == null) {
        break missingId;
      }
      // Binding the included layout here can itself throw if that layout lacks one of its own
      // required children, before any later id is checked.
      BasketItemDetailsBinding binding_basketItemInfo = BasketItemDetailsBinding.bind(basketItemInfo);

      id = R.id.basketItemTitle;
      View basketItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketItemTitle == null) {
        break missingId;
      }
      BasketItemTitleBinding binding_basketItemTitle = BasketItemTitleBinding.bind(basketItemTitle);

      id = R.id.basketThumbnail;
      CropImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.cardImageBorderView;
      View cardImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardImageBorder == null) {
        break missingId;
      }

      id = R.id.frontPaperColorView;
      View frontPaperColor = ViewBindings.findChildViewById(rootView, id);
      if (frontPaperColor == null) {
        break missingId;
      }

      id = R.id.frontPaperStyleView;
      View frontPaperStyle = ViewBindings.findChildViewById(rootView, id);
      if (frontPaperStyle == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.thumbnailContainer;
      ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      return new BasketItemCardBinding((ConstraintLayout) rootView, binding_basketItemInfo,
          binding_basketItemTitle, thumbnail, cardImageBorder, frontPaperColor, frontPaperStyle,
          container, thumbnailContainer);
    }
    // Reached only by a break, so id is always one of the R.id values above; getResourceName turns
    // it into a full name such as <package>:id/basketThumbnail for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BasketItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, while a
    // non-null parent still supplies layout params; addView then does the attaching.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_basket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
