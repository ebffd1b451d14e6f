/*
 * Binds the treasure_no_vip_blocking_panel layout to typed fields. The panel holds a Lottie
 * animation view, a close button, an upgrade button, a title, four benefit texts and two spacer
 * views. inflate builds the tree detached and passes its root to bind. bind resolves ten child IDs
 * in a fixed order, and the container field is taken from the root itself. The finished instance
 * holds fields that never change. The first ID that can't be found aborts with a
 * NullPointerException naming that resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class TreasureNoVipPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView pirateBoatImage;

  @NonNull
  public final AppCompatImageButton treasurePanelCloseImage;

  /**
   * Always the same view as rootView, because bind fills it from the root instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatButton treasureUpgradeButton;

  @NonNull
  public final AppCompatTextView unlockVipTitle;

  @NonNull
  public final MaterialTextView vipBenefit1Text;

  @NonNull
  public final MaterialTextView vipBenefit2Text;

  @NonNull
  public final MaterialTextView vipBenefit3Text;

  @NonNull
  public final MaterialTextView vipBenefit4Text;

  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private TreasureNoVipPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView pirateBoatImage,
      @NonNull AppCompatImageButton treasurePanelCloseImage, @NonNull ConstraintLayout container,
      @NonNull AppCompatButton treasureUpgradeButton, @NonNull AppCompatTextView unlockVipTitle,
      @NonNull MaterialTextView vipBenefit1Text, @NonNull MaterialTextView vipBenefit2Text,
      @NonNull MaterialTextView vipBenefit3Text, @NonNull MaterialTextView vipBenefit4Text,
      @NonNull View weightViewBottom, @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.pirateBoatImage = pirateBoatImage;
    this.treasurePanelCloseImage = treasurePanelCloseImage;
    this.container = container;
    this.treasureUpgradeButton = treasureUpgradeButton;
    this.unlockVipTitle = unlockVipTitle;
    this.vipBenefit1Text = vipBenefit1Text;
    this.vipBenefit2Text = vipBenefit2Text;
    this.vipBenefit3Text = vipBenefit3Text;
    this.vipBenefit4Text = vipBenefit4Text;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureNoVipPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the panel's own root. A true attachToParent then adds it
    // manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.treasure_no_vip_blocking_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureNoVipPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves the first missing ID in id, and
    // nothing after it is checked.
    missingId: {
      id = R.id.pirateBoatImage;
      // The assignment casts the found view to LottieAnimationView, so a view of another class
      // with this ID throws ClassCastException rather than being reported as missing.
      LottieAnimationView pirateBoatImage = ViewBindings.findChildViewById(rootView, id);
      if (pirateBoatImage == null) {
        break missingId;
      }

      id = R.id.treasurePanelCloseImage;
      AppCompatImageButton treasurePanelCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (treasurePanelCloseImage == null) {
        break missingId;
      }

      // No lookup takes place, so container can't cause the missing-view error. It only requires
      // the root to be a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.treasureUpgradeButton;
      AppCompatButton treasureUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (treasureUpgradeButton == null) {
        break missingId;
      }

      id = R.id.unlockVipTitle;
      AppCompatTextView unlockVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (unlockVipTitle == null) {
        break missingId;
      }

      // The four benefit texts use four separate IDs, checked in ascending order. When several are
      // absent, only the lowest-numbered one is reported.
      id = R.id.vipBenefit1Text;
      MaterialTextView vipBenefit1Text = ViewBindings.findChildViewById(rootView, id);
      if (vipBenefit1Text == null) {
        break missingId;
      }

      id = R.id.vipBenefit2Text;
      MaterialTextView vipBenefit2Text = ViewBindings.findChildViewById(rootView, id);
      if (vipBenefit2Text == null) {
        break missingId;
      }

      id = R.id.vipBenefit3Text;
      MaterialTextView vipBenefit3Text = ViewBindings.findChildViewById(rootView, id);
      if (vipBenefit3Text == null) {
        break missingId;
      }

      id = R.id.vipBenefit4Text;
      MaterialTextView vipBenefit4Text = ViewBindings.findChildViewById(rootView, id);
      if (vipBenefit4Text == null) {
        break missingId;
      }

      // The spacers are typed as plain View, so any view class carrying these IDs passes the
      // lookup.
      id = R.id.weightViewBottom;
      View weightViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (weightViewBottom == null) {
        break missingId;
      }

      id = R.id.weightViewTop;
      View weightViewTop = ViewBindings.findChildViewById(rootView, id);
      if (weightViewTop == null) {
        break missingId;
      }

      // The root is cast again here, so the rootView and container fields refer to the same
      // ConstraintLayout.
      return new TreasureNoVipPanelBinding((ConstraintLayout) rootView, pirateBoatImage,
          treasurePanelCloseImage, container, treasureUpgradeButton, unlockVipTitle,
          vipBenefit1Text, vipBenefit2Text, vipBenefit3Text, vipBenefit4Text, weightViewBottom,
          weightViewTop);
    }
    // Example: if vipBenefit3Text and weightViewTop are both absent, the break happens at
    // vipBenefit3Text, and only that ID's full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
