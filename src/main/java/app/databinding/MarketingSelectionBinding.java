/*
 * Binds the marketing selection screen, whose root is a FrameLayout holding a header, an image, a
 * checkbox with its text, a message container, a next button, a loading indicator and two plain
 * View children. inflate creates the tree and calls bind. bind resolves nine children in a fixed
 * order and throws with the resource name of the first one absent. The header and the loading
 * indicator are found as plain views and then wrapped by their own binding classes, so those
 * fields expose nested bindings instead of views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class MarketingSelectionBinding implements ViewBinding {
  /**
   * The root is typed as FrameLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final AppCompatImageView marketingSelectionAnim;

  @NonNull
  public final MaterialCheckBox marketingSelectionCheckbox;

  @NonNull
  public final ConstraintLayout marketingSelectionMessage;

  @NonNull
  public final AppCompatTextView tvMarketingCheckText;

  @NonNull
  public final LoadingIndicatorBinding viewLoadingIndicator;

  @NonNull
  public final MaterialButton viewNext;

  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private MarketingSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull HeaderBinding headerLayout, @NonNull AppCompatImageView marketingSelectionAnim,
      @NonNull MaterialCheckBox marketingSelectionCheckbox,
      @NonNull ConstraintLayout marketingSelectionMessage,
      @NonNull AppCompatTextView tvMarketingCheckText,
      @NonNull LoadingIndicatorBinding viewLoadingIndicator, @NonNull MaterialButton viewNext,
      @NonNull View weightViewBottom, @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.marketingSelectionAnim = marketingSelectionAnim;
    this.marketingSelectionCheckbox = marketingSelectionCheckbox;
    this.marketingSelectionMessage = marketingSelectionMessage;
    this.tvMarketingCheckText = tvMarketingCheckText;
    this.viewLoadingIndicator = viewLoadingIndicator;
    this.viewNext = viewNext;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_marketing_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketingSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If the header is present but view_loading_indicator is absent, the five earlier checks pass.
    // id is then R.id.view_loading_indicator at the break, and the message names that resource.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header child is wrapped right away, so the field holds a HeaderBinding rather than the
      // raw View found above.
      HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

      // The ids here mix snake_case and camelCase resource names, and each must match the layout's
      // view id exactly or the lookup returns null and bind throws.
      id = R.id.marketing_selection_anim;
      AppCompatImageView marketingSelectionAnim = ViewBindings.findChildViewById(rootView, id);
      if (marketingSelectionAnim == null) {
        break missingId;
      }

      id = R.id.marketing_selection_checkbox;
      MaterialCheckBox marketingSelectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (marketingSelectionCheckbox == null) {
        break missingId;
      }

      id = R.id.marketingSelectionMessage;
      ConstraintLayout marketingSelectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (marketingSelectionMessage == null) {
        break missingId;
      }

      id = R.id.tv_marketing_check_text;
      AppCompatTextView tvMarketingCheckText = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingCheckText == null) {
        break missingId;
      }

      id = R.id.view_loading_indicator;
      View viewLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingIndicator == null) {
        break missingId;
      }
      // The loading indicator is wrapped the same way as the header, so the view_next lookup runs
      // only after this bind returns.
      LoadingIndicatorBinding binding_viewLoadingIndicator = LoadingIndicatorBinding.bind(viewLoadingIndicator);

      id = R.id.view_next;
      MaterialButton viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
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

      // This is a FrameLayout cast: a root of any other type throws ClassCastException instead of
      // the missing-view exception.
      return new MarketingSelectionBinding((FrameLayout) rootView, binding_headerLayout,
          marketingSelectionAnim, marketingSelectionCheckbox, marketingSelectionMessage,
          tvMarketingCheckText, binding_viewLoadingIndicator, viewNext, weightViewBottom,
          weightViewTop);
    }
    // This line is reached only through a break, so id holds the id of the first child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
