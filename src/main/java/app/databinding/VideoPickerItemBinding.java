/*
 * Binds one video picker grid item, rooted at a ConstraintLayout, to its selection badge,
 * thumbnail, video icon, inner resizable container and uploaded overlay. It matches
 * PhotoPickerItemBinding id for id, plus R.id.pickerItemVideoIcon. The only inflate overload ends
 * in bind, which resolves five ids in field order and throws for the first one missing, so no
 * field of a built binding is null.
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

public final class VideoPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeSelectedImage;

  @NonNull
  public final AppCompatImageView pickerItemThumb;

  /**
   * The one view that PhotoPickerItemBinding lacks; binding a photo item layout here fails on this
   * id.
   */
  @NonNull
  public final AppCompatImageView pickerItemVideoIcon;

  /**
   * Found among the root's descendants, so it is a nested ConstraintLayout and a different object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout resizableLayout;

  @NonNull
  public final FrameLayout uploadedOverlay;

  private VideoPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeSelectedImage, @NonNull AppCompatImageView pickerItemThumb,
      @NonNull AppCompatImageView pickerItemVideoIcon, @NonNull ConstraintLayout resizableLayout,
      @NonNull FrameLayout uploadedOverlay) {
    this.rootView = rootView;
    this.badgeSelectedImage = badgeSelectedImage;
    this.pickerItemThumb = pickerItemThumb;
    this.pickerItemVideoIcon = pickerItemVideoIcon;
    this.resizableLayout = resizableLayout;
    this.uploadedOverlay = uploadedOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the return value; a given parent still supplies layout params,
    // and addView attaches it. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.video_picker_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPickerItemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the exception below.
    int id;
    // Given a photo item layout, the badge and the thumbnail are found, id ends at
    // R.id.pickerItemVideoIcon, and the exception names that view.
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

      id = R.id.pickerItemVideoIcon;
      AppCompatImageView pickerItemVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemVideoIcon == null) {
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
      return new VideoPickerItemBinding((ConstraintLayout) rootView, badgeSelectedImage,
          pickerItemThumb, pickerItemVideoIcon, resizableLayout, uploadedOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever id was set when the lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
