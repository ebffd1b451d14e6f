/*
 * Binds a welcome panel layout to typed views. inflate builds the layout and hands its root to
 * bind. bind looks up seven children by id and takes the panel field from the root itself. It
 * returns a holder over a ConstraintLayout root. The first missing child in lookup order ends bind
 * with a NullPointerException naming its id.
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

public final class TreasureWelcomePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view under this id must be that class or the lookup
   * assignment throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView pirateBoatImage;

  @NonNull
  public final AppCompatImageButton treasurePanelCloseImage;

  /**
   * Refers to the same object as the root, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout treasurePanel;

  @NonNull
  public final AppCompatButton treasureWelcomeButton;

  @NonNull
  public final AppCompatTextView treasureWelcomeText;

  @NonNull
  public final AppCompatTextView treasureWelcomeTitle;

  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private TreasureWelcomePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView pirateBoatImage,
      @NonNull AppCompatImageButton treasurePanelCloseImage,
      @NonNull ConstraintLayout treasurePanel, @NonNull AppCompatButton treasureWelcomeButton,
      @NonNull AppCompatTextView treasureWelcomeText,
      @NonNull AppCompatTextView treasureWelcomeTitle, @NonNull View weightViewBottom,
      @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.pirateBoatImage = pirateBoatImage;
    this.treasurePanelCloseImage = treasurePanelCloseImage;
    this.treasurePanel = treasurePanel;
    this.treasureWelcomeButton = treasureWelcomeButton;
    this.treasureWelcomeText = treasureWelcomeText;
    this.treasureWelcomeTitle = treasureWelcomeTitle;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureWelcomePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the panel root instead of the parent. The manual attach needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.treasure_welcome_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureWelcomePanelBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each failure breaks out with id at the failed lookup, so the earliest missing view is named;
    // a missing pirateBoatImage hides any later gaps.
    missingId: {
      id = R.id.pirateBoatImage;
      LottieAnimationView pirateBoatImage = ViewBindings.findChildViewById(rootView, id);
      if (pirateBoatImage == null) {
        break missingId;
      }

      id = R.id.treasurePanelCloseImage;
      AppCompatImageButton treasurePanelCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (treasurePanelCloseImage == null) {
        break missingId;
      }

      // The panel is the root itself, taken by cast rather than by lookup, because
      // findChildViewById searches only beneath the root. id is not changed here, so this step can
      // never be reported as missing, though a non-ConstraintLayout root throws ClassCastException
      // at this point.
      ConstraintLayout treasurePanel = (ConstraintLayout) rootView;

      id = R.id.treasureWelcomeButton;
      AppCompatButton treasureWelcomeButton = ViewBindings.findChildViewById(rootView, id);
      if (treasureWelcomeButton == null) {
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

      // rootView is cast a second time for the root field, giving the same object already held in
      // treasurePanel.
      return new TreasureWelcomePanelBinding((ConstraintLayout) rootView, pirateBoatImage,
          treasurePanelCloseImage, treasurePanel, treasureWelcomeButton, treasureWelcomeText,
          treasureWelcomeTitle, weightViewBottom, weightViewTop);
    }
    // id holds the last lookup that was attempted, which is the one that failed, so the message
    // names a real child id and never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
