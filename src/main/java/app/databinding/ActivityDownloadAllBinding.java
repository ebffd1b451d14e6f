/*
 * Inflates the download-all screen layout, or wraps an existing copy of it, and exposes each child
 * that bind looks up as a typed, non-null field. Both inflate overloads end in bind, which
 * searches the required children in a fixed order. It either builds the binding in one constructor
 * call or throws, naming the first absent view. The retry area is wrapped in an
 * ErrorLayoutBinding, so its contents are reached through that nested binding. Every field is set
 * once in the constructor and is final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public final class ActivityDownloadAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView dotDivider;

  @NonNull
  public final AppCompatTextView downloadAllBecomeVipSubTitleBottom;

  @NonNull
  public final AppCompatTextView downloadAllBecomeVipSubTitleTop;

  @NonNull
  public final AppCompatTextView downloadAllBecomeVipTitle;

  @NonNull
  public final ContentLoadingProgressBar downloadAllProgress;

  @NonNull
  public final RecyclerView downloadAllRecyclerView;

  /**
   * This is a nested binding over the included retry layout rather than a raw view; bind creates
   * it from the view found under R.id.downloadAllRetryLayout.
   */
  @NonNull
  public final ErrorLayoutBinding downloadAllRetryLayout;

  @NonNull
  public final MaterialButton downloadAllSubscribeButton;

  @NonNull
  public final LottieAnimationView downloadAllSubscriptionAnim;

  @NonNull
  public final ConstraintLayout downloadAllUpgradeLayout;

  /**
   * Both weight views are plain View fields with no narrower type, and bind stores them without a
   * cast, so a view of any class carrying these ids is accepted.
   */
  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private ActivityDownloadAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView dotDivider,
      @NonNull AppCompatTextView downloadAllBecomeVipSubTitleBottom,
      @NonNull AppCompatTextView downloadAllBecomeVipSubTitleTop,
      @NonNull AppCompatTextView downloadAllBecomeVipTitle,
      @NonNull ContentLoadingProgressBar downloadAllProgress,
      @NonNull RecyclerView downloadAllRecyclerView,
      @NonNull ErrorLayoutBinding downloadAllRetryLayout,
      @NonNull MaterialButton downloadAllSubscribeButton,
      @NonNull LottieAnimationView downloadAllSubscriptionAnim,
      @NonNull ConstraintLayout downloadAllUpgradeLayout, @NonNull View weightViewBottom,
      @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.dotDivider = dotDivider;
    this.downloadAllBecomeVipSubTitleBottom = downloadAllBecomeVipSubTitleBottom;
    this.downloadAllBecomeVipSubTitleTop = downloadAllBecomeVipSubTitleTop;
    this.downloadAllBecomeVipTitle = downloadAllBecomeVipTitle;
    this.downloadAllProgress = downloadAllProgress;
    this.downloadAllRecyclerView = downloadAllRecyclerView;
    this.downloadAllRetryLayout = downloadAllRetryLayout;
    this.downloadAllSubscribeButton = downloadAllSubscribeButton;
    this.downloadAllSubscriptionAnim = downloadAllSubscriptionAnim;
    this.downloadAllUpgradeLayout = downloadAllUpgradeLayout;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root, so size and margins
    // declared on the layout's root element are not applied; use the three-argument form with a
    // parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false here and attaching is done by hand below, so the returned View is the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_downloadall, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException. The root is attached before bind checks its children, so a
      // missing-view exception leaves the root already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dotDivider;
      // Each lookup sets id before searching, so whichever check breaks out leaves id on the view
      // that failed. For example, if the divider and the three titles exist but
      // downloadAllProgress does not, id ends as R.id.downloadAllProgress and no later view is
      // searched.
      SimpleDraweeView dotDivider = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (dotDivider == null) {
        break missingId;
      }

      id = R.id.downloadAllBecomeVipSubTitleBottom;
      AppCompatTextView downloadAllBecomeVipSubTitleBottom =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadAllBecomeVipSubTitleBottom == null) {
        break missingId;
      }

      id = R.id.downloadAllBecomeVipSubTitleTop;
      AppCompatTextView downloadAllBecomeVipSubTitleTop = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadAllBecomeVipSubTitleTop == null) {
        break missingId;
      }

      id = R.id.downloadAllBecomeVipTitle;
      AppCompatTextView downloadAllBecomeVipTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadAllBecomeVipTitle == null) {
        break missingId;
      }

      id = R.id.downloadAllProgress;
      ContentLoadingProgressBar downloadAllProgress =
          (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (downloadAllProgress == null) {
        break missingId;
      }

      id = R.id.downloadAllRecyclerView;
      RecyclerView downloadAllRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (downloadAllRecyclerView == null) {
        break missingId;
      }

      id = R.id.downloadAllRetryLayout;
      // This view is found as an untyped View because it is the root of an included layout; it is
      // then handed to ErrorLayoutBinding.bind, which builds the nested binding from that subtree.
      View downloadAllRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadAllRetryLayout == null) {
        break missingId;
      }
      ErrorLayoutBinding binding_downloadAllRetryLayout = ErrorLayoutBinding.bind(downloadAllRetryLayout);

      id = R.id.downloadAllSubscribeButton;
      MaterialButton downloadAllSubscribeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadAllSubscribeButton == null) {
        break missingId;
      }

      id = R.id.downloadAllSubscriptionAnim;
      LottieAnimationView downloadAllSubscriptionAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (downloadAllSubscriptionAnim == null) {
        break missingId;
      }

      id = R.id.downloadAllUpgradeLayout;
      ConstraintLayout downloadAllUpgradeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadAllUpgradeLayout == null) {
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

      // All twelve lookups have succeeded by this point, so the root is cast to ConstraintLayout
      // only now; a root of another class throws ClassCastException here rather than the
      // missing-view exception.
      return new ActivityDownloadAllBinding((ConstraintLayout) rootView, dotDivider,
          downloadAllBecomeVipSubTitleBottom, downloadAllBecomeVipSubTitleTop,
          downloadAllBecomeVipTitle, downloadAllProgress, downloadAllRecyclerView,
          binding_downloadAllRetryLayout, downloadAllSubscribeButton, downloadAllSubscriptionAnim,
          downloadAllUpgradeLayout, weightViewBottom, weightViewTop);
    }
    // The message carries the resource's full name, for example ending in :id/weightViewTop when
    // that view alone is absent, which lets a maintainer find the layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
