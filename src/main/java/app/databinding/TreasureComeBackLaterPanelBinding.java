/*
 * Gives typed, final references to the views of the treasure come-back-later panel, whose root is
 * a ConstraintLayout. inflate builds the view from the layout resource and passes it to bind,
 * which finds seven children by id in a fixed order, aliases the root as container, and builds the
 * instance. A missing child raises NullPointerException naming the first absent id; a root of
 * another type raises ClassCastException instead.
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

public final class TreasureComeBackLaterPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id pirateBoatImage and typed as LottieAnimationView, so callers can drive its
   * animation directly.
   */
  @NonNull
  public final LottieAnimationView pirateBoatImage;

  @NonNull
  public final AppCompatImageButton treasurePanelCloseImage;

  /**
   * Alias of the root rather than a child: bind casts the root, so this field and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatButton treasureWelcomeButton;

  @NonNull
  public final AppCompatTextView treasureWelcomeText;

  @NonNull
  public final AppCompatTextView treasureWelcomeTitle;

  /**
   * Plain View references with no widget type; bind still fails if either is absent.
   */
  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private TreasureComeBackLaterPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView pirateBoatImage,
      @NonNull AppCompatImageButton treasurePanelCloseImage, @NonNull ConstraintLayout container,
      @NonNull AppCompatButton treasureWelcomeButton,
      @NonNull AppCompatTextView treasureWelcomeText,
      @NonNull AppCompatTextView treasureWelcomeTitle, @NonNull View weightViewBottom,
      @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.pirateBoatImage = pirateBoatImage;
    this.treasurePanelCloseImage = treasurePanelCloseImage;
    this.container = container;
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
  public static TreasureComeBackLaterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching stays a separate explicit step; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.treasure_come_back_later_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureComeBackLaterPanelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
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

      // No id is set for this step since nothing is searched; a non-ConstraintLayout root fails
      // here, between the second and third lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      // Both rootView and container receive the same cast root, so changes made through either
      // affect one view.
      return new TreasureComeBackLaterPanelBinding((ConstraintLayout) rootView, pirateBoatImage,
          treasurePanelCloseImage, container, treasureWelcomeButton, treasureWelcomeText,
          treasureWelcomeTitle, weightViewBottom, weightViewTop);
    }
    // Reached only by a break; for example, if treasureWelcomeTitle is absent, the four earlier
    // lookups pass, id is R.id.treasureWelcomeTitle, and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
