/*
 * Binds a list item layout that shows two image panels side by side. inflate builds the layout and
 * passes the root to bind. bind looks up thirteen children by id in a fixed order and binds the
 * two footer includes through ChildAgeNameBinding, then builds a holder over a LinearLayout root.
 * The first child missing in that order ends bind with a NullPointerException naming its id.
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

public final class SideBySideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView childrenTextView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final AppCompatImageButton menuButton;

  /**
   * Both footer fields share one binding type. They come from two different ids, and a view
   * carries only one id, so each binding wraps a separate view.
   */
  @NonNull
  public final ChildAgeNameBinding olderFooterLayout;

  @NonNull
  public final SimpleDraweeView olderImage;

  @NonNull
  public final RelativeLayout olderLayout;

  @NonNull
  public final View popupAnchor;

  @NonNull
  public final MaterialTextView sameAgeTextView;

  @NonNull
  public final CardView sideBySideCard;

  @NonNull
  public final ConstraintLayout treasureHeader;

  @NonNull
  public final ChildAgeNameBinding youngerFooterLayout;

  @NonNull
  public final SimpleDraweeView youngerImage;

  @NonNull
  public final RelativeLayout youngerLayout;

  /**
   * The constructor is private, so instances come only from bind, after every required view has
   * been found.
   */
  private SideBySideItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView childrenTextView, @NonNull View headerDivider,
      @NonNull AppCompatImageButton menuButton, @NonNull ChildAgeNameBinding olderFooterLayout,
      @NonNull SimpleDraweeView olderImage, @NonNull RelativeLayout olderLayout,
      @NonNull View popupAnchor, @NonNull MaterialTextView sameAgeTextView,
      @NonNull CardView sideBySideCard, @NonNull ConstraintLayout treasureHeader,
      @NonNull ChildAgeNameBinding youngerFooterLayout, @NonNull SimpleDraweeView youngerImage,
      @NonNull RelativeLayout youngerLayout) {
    this.rootView = rootView;
    this.childrenTextView = childrenTextView;
    this.headerDivider = headerDivider;
    this.menuButton = menuButton;
    this.olderFooterLayout = olderFooterLayout;
    this.olderImage = olderImage;
    this.olderLayout = olderLayout;
    this.popupAnchor = popupAnchor;
    this.sameAgeTextView = sameAgeTextView;
    this.sideBySideCard = sideBySideCard;
    this.treasureHeader = treasureHeader;
    this.youngerFooterLayout = youngerFooterLayout;
    this.youngerImage = youngerImage;
    this.youngerLayout = youngerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideBySideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root rather than the parent, which bind needs. When
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.side_by_side_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideBySideItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups follow field order, and each failure breaks out with id still set. If olderImage and
    // youngerImage are both absent, only olderImage is named.
    missingId: {
      id = R.id.childrenTextView;
      MaterialTextView childrenTextView = ViewBindings.findChildViewById(rootView, id);
      if (childrenTextView == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.menuButton;
      AppCompatImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.olderFooterLayout;
      View olderFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (olderFooterLayout == null) {
        break missingId;
      }
      // The older footer is bound before olderImage is looked up, so any exception from this
      // nested bind propagates ahead of later missing-id checks.
      ChildAgeNameBinding binding_olderFooterLayout = ChildAgeNameBinding.bind(olderFooterLayout);

      id = R.id.olderImage;
      SimpleDraweeView olderImage = ViewBindings.findChildViewById(rootView, id);
      if (olderImage == null) {
        break missingId;
      }

      id = R.id.olderLayout;
      RelativeLayout olderLayout = ViewBindings.findChildViewById(rootView, id);
      if (olderLayout == null) {
        break missingId;
      }

      id = R.id.popupAnchor;
      View popupAnchor = ViewBindings.findChildViewById(rootView, id);
      if (popupAnchor == null) {
        break missingId;
      }

      id = R.id.sameAgeTextView;
      MaterialTextView sameAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sameAgeTextView == null) {
        break missingId;
      }

      id = R.id.sideBySideCard;
      // The lookup is generic over the view type, so a view under this id that is not a CardView
      // fails with ClassCastException instead of the missing-view message.
      CardView sideBySideCard = ViewBindings.findChildViewById(rootView, id);
      if (sideBySideCard == null) {
        break missingId;
      }

      id = R.id.treasureHeader;
      ConstraintLayout treasureHeader = ViewBindings.findChildViewById(rootView, id);
      if (treasureHeader == null) {
        break missingId;
      }

      id = R.id.youngerFooterLayout;
      View youngerFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (youngerFooterLayout == null) {
        break missingId;
      }
      // The younger footer is bound in the same way as the older one but from its own id, so the
      // two bindings never share a view.
      ChildAgeNameBinding binding_youngerFooterLayout = ChildAgeNameBinding.bind(youngerFooterLayout);

      id = R.id.youngerImage;
      SimpleDraweeView youngerImage = ViewBindings.findChildViewById(rootView, id);
      if (youngerImage == null) {
        break missingId;
      }

      id = R.id.youngerLayout;
      RelativeLayout youngerLayout = ViewBindings.findChildViewById(rootView, id);
      if (youngerLayout == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position. Swapping the two ChildAgeNameBinding
      // or SimpleDraweeView arguments would still compile but would exchange the older and younger
      // fields. The root must be a LinearLayout.
      return new SideBySideItemBinding((LinearLayout) rootView, childrenTextView, headerDivider,
          menuButton, binding_olderFooterLayout, olderImage, olderLayout, popupAnchor,
          sameAgeTextView, sideBySideCard, treasureHeader, binding_youngerFooterLayout,
          youngerImage, youngerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
