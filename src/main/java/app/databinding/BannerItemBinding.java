/*
 * Keeps typed references to the views of the banner item layout. inflate builds the tree from the
 * layout resource, optionally adds it to the given parent, and hands the root to bind. bind looks
 * up each required child by id in a fixed order and either returns a filled binding or throws,
 * naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class BannerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root both here and to the public field view.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton bannerButton;

  public final AppCompatImageButton bannerCloseButton;

  public final MaterialCardView bannerContainer;

  public final SimpleDraweeView bannerImage;

  public final MaterialTextView bannerText;

  public final MaterialTextView bannerTitle;

  public final View imageOverlay;

  public final ConstraintLayout view;

  public final MaterialTextView typeTextView;

  private BannerItemBinding(ConstraintLayout rootView,
      MaterialButton bannerButton, AppCompatImageButton bannerCloseButton,
      MaterialCardView bannerContainer, SimpleDraweeView bannerImage,
      MaterialTextView bannerText, MaterialTextView bannerTitle,
      View imageOverlay, ConstraintLayout view,
      MaterialTextView typeTextView) {
    this.rootView = rootView;
    this.bannerButton = bannerButton;
    this.bannerCloseButton = bannerCloseButton;
    this.bannerContainer = bannerContainer;
    this.bannerImage = bannerImage;
    this.bannerText = bannerText;
    this.bannerTitle = bannerTitle;
    this.imageOverlay = imageOverlay;
    this.view = view;
    this.typeTextView = typeTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and adds the root itself afterwards, so the parent still
   * supplies layout params during inflation but is only changed when attachToParent is true.
   */
  public static BannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerItemBinding bind(View rootView) {
    // On a missing view, break out and report the id that was being looked up.
    int id;
    // id is reassigned before each lookup and never after a failure, so when control lands below
    // the block it holds exactly the id whose view was null.
    missingId: {
      id = R.id.bannerButton;
      MaterialButton bannerButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bannerButton == null) {
        break missingId;
      }

      id = R.id.bannerCloseButton;
      AppCompatImageButton bannerCloseButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (bannerCloseButton == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      MaterialCardView bannerContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      SimpleDraweeView bannerImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerText;
      MaterialTextView bannerText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      MaterialTextView bannerTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.imageOverlay;
      // Kept as a plain View, so no cast applies and any view type with this id is accepted.
      View imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.typeTextView;
      MaterialTextView typeTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      return new BannerItemBinding(view, bannerButton, bannerCloseButton,
          bannerContainer, bannerImage, bannerText, bannerTitle, imageOverlay, view, typeTextView);
    }
    // Example: if bannerButton is found but bannerCloseButton is not, id still equals
    // R.id.bannerCloseButton, so the message ends with its resource name in the form
    // package:id/bannerCloseButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
