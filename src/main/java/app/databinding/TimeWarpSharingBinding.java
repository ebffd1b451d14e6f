/*
 * Binds a FrameLayout that holds an images container, two relative layouts and two sharing-text
 * views, the last two wrapped as SharingTextBinding objects. Both inflate forms end in bind. bind
 * checks the five IDs in order, builds each nested binding as soon as its view is found, and
 * throws NullPointerException naming the first ID not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class TimeWarpSharingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout imagesContainer;

  /**
   * oldAgeSharing and recentAgeSharing are separate SharingTextBinding instances over two
   * different views, found under oldAgeSharingLayout and recentAgeSharingLayout.
   */
  @NonNull
  public final SharingTextBinding oldAgeSharing;

  @NonNull
  public final SharingTextBinding recentAgeSharing;

  @NonNull
  public final RelativeLayout timeWarpImageSharingOld;

  @NonNull
  public final RelativeLayout timeWarpImageSharingRecent;

  private TimeWarpSharingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout imagesContainer, @NonNull SharingTextBinding oldAgeSharing,
      @NonNull SharingTextBinding recentAgeSharing,
      @NonNull RelativeLayout timeWarpImageSharingOld,
      @NonNull RelativeLayout timeWarpImageSharingRecent) {
    this.rootView = rootView;
    this.imagesContainer = imagesContainer;
    this.oldAgeSharing = oldAgeSharing;
    this.recentAgeSharing = recentAgeSharing;
    this.timeWarpImageSharingOld = timeWarpImageSharingOld;
    this.timeWarpImageSharingRecent = timeWarpImageSharingRecent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeWarpSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach set to false leave the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeWarpSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_warp_sharing_images_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a FrameLayout, since the constructor call casts it. A mismatch throws
   * ClassCastException only after all five lookups pass.
   */
  @NonNull
  public static TimeWarpSharingBinding bind(@NonNull View root) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imagesContainer;
      LinearLayout imagesContainer = ViewBindings.findChildViewById(root, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.oldAgeSharingLayout;
      View oldAgeSharing = ViewBindings.findChildViewById(root, id);
      if (oldAgeSharing == null) {
        break missingId;
      }
      SharingTextBinding binding_oldAgeSharing = SharingTextBinding.bind(oldAgeSharing);

      // Example: with the images container and the old sharing layout present but no
      // recentAgeSharingLayout, SharingTextBinding.bind has already run once. id is then
      // R.id.recentAgeSharingLayout at the break, and the message names it.
      id = R.id.recentAgeSharingLayout;
      View recentAgeSharing = ViewBindings.findChildViewById(root, id);
      if (recentAgeSharing == null) {
        break missingId;
      }
      SharingTextBinding binding_recentAgeSharing = SharingTextBinding.bind(recentAgeSharing);

      id = R.id.timeWarpImageSharingOld;
      RelativeLayout timeWarpImageSharingOld = ViewBindings.findChildViewById(root, id);
      if (timeWarpImageSharingOld == null) {
        break missingId;
      }

      id = R.id.timeWarpImageSharingRecent;
      RelativeLayout timeWarpImageSharingRecent = ViewBindings.findChildViewById(root, id);
      if (timeWarpImageSharingRecent == null) {
        break missingId;
      }

      return new TimeWarpSharingBinding((FrameLayout) root, imagesContainer, binding_oldAgeSharing,
          binding_recentAgeSharing, timeWarpImageSharingOld, timeWarpImageSharingRecent);
    }
    // Runs only after a break, using root's resources to turn the saved id into its resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
