/*
 * Binds one photo picker grid item, rooted at a ConstraintLayout, to its selection badge,
 * thumbnail, inner resizable container and uploaded overlay. The only inflate overload ends in
 * bind, which resolves four ids in field order and throws for the first one missing, so a built
 * binding has every field set. VideoPickerItemBinding mirrors this file and adds a video icon.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class PhotoPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeSelectedImage;

  @NonNull
  public final AppCompatImageView pickerItemThumb;

  /**
   * Found by id among the root's descendants, so it is a nested ConstraintLayout and a different
   * object from rootView.
   */
  @NonNull
  public final ConstraintLayout resizableLayout;

  @NonNull
  public final FrameLayout uploadedOverlay;

  private PhotoPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeSelectedImage, @NonNull AppCompatImageView pickerItemThumb,
      @NonNull ConstraintLayout resizableLayout, @NonNull FrameLayout uploadedOverlay) {
    this.rootView = rootView;
    this.badgeSelectedImage = badgeSelectedImage;
    this.pickerItemThumb = pickerItemThumb;
    this.resizableLayout = resizableLayout;
    this.uploadedOverlay = uploadedOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the return value; parent only provides layout params until
    // addView attaches it. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.photo_picker_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPickerItemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the exception below.
    int id;
    // If the thumbnail is missing, the badge lookup succeeds, id ends at R.id.pickerItemThumb, and
    // neither resizableLayout nor uploadedOverlay is checked.
    missingId: {
      id = R.id.badgeSelectedImageView;
      AppCompatImageView badgeSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeSelectedImage == null) {
        break missingId;
      }

      id = R.id.pickerItemThumb;
      AppCompatImageView pickerItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemThumb == null) {
        break missingId;
      }

      id = R.id.resizableLayout;
      ConstraintLayout resizableLayout = ViewBindings.findChildViewById(rootView, id);
      if (resizableLayout == null) {
        break missingId;
      }

      id = R.id.uploadedOverlay;
      FrameLayout uploadedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (uploadedOverlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new PhotoPickerItemBinding((ConstraintLayout) rootView, badgeSelectedImage,
          pickerItemThumb, resizableLayout, uploadedOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
