/*
 * Gives typed access to time_warp_sharing_layout: a logo image and an included sub-layout wrapped
 * in a TimeWarpSharingBinding, under a ConstraintLayout root. The inflate overloads load the
 * layout, optionally attach it, and hand it to bind. bind checks the logo, then the container,
 * then builds the nested binding and this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class TimeWarpSharingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView logoImageView;

  /**
   * This wraps the child with id timeWarpSharingImagesContainer; its inner views are reached
   * through this nested binding.
   */
  @NonNull
  public final TimeWarpSharingBinding timeWarpSharingImages;

  private TimeWarpSharingLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView logoImageView,
      @NonNull TimeWarpSharingBinding timeWarpSharingImages) {
    this.root = root;
    this.logoImageView = logoImageView;
    this.timeWarpSharingImages = timeWarpSharingImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimeWarpSharingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached and has no params from a
    // container, so the caller must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeWarpSharingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The optional addView below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.time_warp_sharing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeWarpSharingLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, R.id.logoImageView);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.timeWarpSharingImagesContainer;
      View timeWarpSharingImages = ViewBindings.findChildViewById(rootView, R.id.timeWarpSharingImagesContainer);
      if (timeWarpSharingImages == null) {
        break missingId;
      }
      // This is reached only once the container view exists, so a missing container is reported
      // here under timeWarpSharingImagesContainer.
      TimeWarpSharingBinding binding_timeWarpSharingImages = TimeWarpSharingBinding.bind(timeWarpSharingImages);

      return new TimeWarpSharingLayoutBinding((ConstraintLayout) rootView, logoImageView,
          binding_timeWarpSharingImages);
    }
    // Example: a view containing the container but no logoImageView leaves id at
    // R.id.logoImageView. The container is never searched, and the message names the logo entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
