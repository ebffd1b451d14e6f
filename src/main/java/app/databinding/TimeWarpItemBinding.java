/*
 * Binds time_warp_item_layout, which is rooted at a LinearLayout. inflate creates the layout, and
 * bind finds thirteen child views by id in a fixed order, keeping the two images as Drawee views
 * and wrapping the two age views in AgeYearBinding. It then stores them all in one immutable
 * holder. The first id that cannot be found stops binding with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public final class TimeWarpItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final View headerDivider;

  @NonNull public final MaterialTextView jumpTextView;

  @NonNull public final AppCompatImageButton menuButton;

  @NonNull public final MaterialTextView nameTextView;

  /**
   * oldAgeLayout and recentAgeLayout are both AgeYearBinding instances, each built from a
   * different view, so the two share a type but not views.
   */
  @NonNull public final AgeYearBinding oldAgeLayout;

  /**
   * A plain View kept under the popupAnchor id; bind requires it like any other child.
   */
  @NonNull public final View popupAnchor;

  @NonNull public final AgeYearBinding recentAgeLayout;

  @NonNull public final CardView timeWarpCard;

  @NonNull public final SimpleDraweeView timeWarpImageOld;

  @NonNull public final RelativeLayout timeWarpImageOldLayout;

  @NonNull public final SimpleDraweeView timeWarpImageRecent;

  @NonNull public final RelativeLayout timeWarpImageRecentLayout;

  @NonNull public final ConstraintLayout treasureHeader;

  /**
   * Private; instances only come from bind after all thirteen lookups succeeded, and every field
   * is final.
   */
  private TimeWarpItemBinding(@NonNull LinearLayout rootView, @NonNull View headerDivider,
      @NonNull MaterialTextView jumpTextView, @NonNull AppCompatImageButton menuButton,
      @NonNull MaterialTextView nameTextView, @NonNull AgeYearBinding oldAgeLayout,
      @NonNull View popupAnchor, @NonNull AgeYearBinding recentAgeLayout,
      @NonNull CardView timeWarpCard, @NonNull SimpleDraweeView timeWarpImageOld,
      @NonNull RelativeLayout timeWarpImageOldLayout,
      @NonNull SimpleDraweeView timeWarpImageRecent,
      @NonNull RelativeLayout timeWarpImageRecentLayout,
      @NonNull ConstraintLayout treasureHeader) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.jumpTextView = jumpTextView;
    this.menuButton = menuButton;
    this.nameTextView = nameTextView;
    this.oldAgeLayout = oldAgeLayout;
    this.popupAnchor = popupAnchor;
    this.recentAgeLayout = recentAgeLayout;
    this.timeWarpCard = timeWarpCard;
    this.timeWarpImageOld = timeWarpImageOld;
    this.timeWarpImageOldLayout = timeWarpImageOldLayout;
    this.timeWarpImageRecent = timeWarpImageRecent;
    this.timeWarpImageRecentLayout = timeWarpImageRecentLayout;
    this.treasureHeader = treasureHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeWarpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params only; false returns the layout root itself for
    // bind.
    View root = inflater.inflate(R.layout.time_warp_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeWarpItemBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still holding the id just tried; only a full run of
    // successful lookups reaches the return.
    missingId: {
      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.jumpTextView;
      MaterialTextView jumpTextView = ViewBindings.findChildViewById(rootView, id);
      if (jumpTextView == null) {
        break missingId;
      }

      id = R.id.menuButton;
      AppCompatImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      MaterialTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.oldAgeLayout;
      View oldAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldAgeLayout == null) {
        break missingId;
      }
      // AgeYearBinding.bind runs as soon as its view is found, so an exception from it reaches the
      // caller before the later ids are checked.
      AgeYearBinding binding_oldAgeLayout = AgeYearBinding.bind(oldAgeLayout);

      id = R.id.popupAnchor;
      View popupAnchor = ViewBindings.findChildViewById(rootView, id);
      if (popupAnchor == null) {
        break missingId;
      }

      id = R.id.recentAgeLayout;
      View recentAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentAgeLayout == null) {
        break missingId;
      }
      // The same binding type as oldAgeLayout, applied to the view found under recentAgeLayout.
      AgeYearBinding binding_recentAgeLayout = AgeYearBinding.bind(recentAgeLayout);

      id = R.id.timeWarpCard;
      CardView timeWarpCard = ViewBindings.findChildViewById(rootView, id);
      if (timeWarpCard == null) {
        break missingId;
      }

      id = R.id.timeWarpImageOld;
      // The generic lookup returns the view as the declared type, so a view of another class under
      // this id throws ClassCastException at this assignment rather than the missing-view error.
      SimpleDraweeView timeWarpImageOld = ViewBindings.findChildViewById(rootView, id);
      if (timeWarpImageOld == null) {
        break missingId;
      }

      id = R.id.timeWarpImageOldLayout;
      RelativeLayout timeWarpImageOldLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeWarpImageOldLayout == null) {
        break missingId;
      }

      id = R.id.timeWarpImageRecent;
      SimpleDraweeView timeWarpImageRecent = ViewBindings.findChildViewById(rootView, id);
      if (timeWarpImageRecent == null) {
        break missingId;
      }

      id = R.id.timeWarpImageRecentLayout;
      RelativeLayout timeWarpImageRecentLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeWarpImageRecentLayout == null) {
        break missingId;
      }

      id = R.id.treasureHeader;
      ConstraintLayout treasureHeader = ViewBindings.findChildViewById(rootView, id);
      if (treasureHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the return type of getRoot; otherwise this cast
      // throws ClassCastException.
      return new TimeWarpItemBinding((LinearLayout) rootView, headerDivider, jumpTextView,
          menuButton, nameTextView, binding_oldAgeLayout, popupAnchor, binding_recentAgeLayout,
          timeWarpCard, timeWarpImageOld, timeWarpImageOldLayout, timeWarpImageRecent,
          timeWarpImageRecentLayout, treasureHeader);
    }
    // If, say, timeWarpCard were the first absent view, id would equal R.id.timeWarpCard here and
    // the message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
