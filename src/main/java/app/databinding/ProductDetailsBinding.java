/*
 * Binds the product details screen layout. Its ConstraintLayout root holds a toolbar, a products
 * pager, two tab layouts in cards, four divider titles, three recycler views, a description, a
 * loading indicator, and close and next buttons. bind looks up eighteen child ids in a fixed
 * order, stops at the first one missing and throws an exception that names it; otherwise it builds
 * the binding through the private constructor. Six of those children are included layouts, whose
 * views go to the ButtonBinding, DividerTitleBinding or ToolbarAppBarBinding bind methods, and the
 * fields store those nested bindings instead of views. inflate creates the layout and has a
 * one-argument overload for use without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elnevex.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds a ButtonBinding for the included close button, so its inner views are reached through
   * this field rather than through a View.
   */
  @NonNull
  public final ButtonBinding closeButton;

  @NonNull
  public final TabLayout firstTabLayout;

  @NonNull
  public final MaterialCardView firstTabLayoutContainer;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FloatingActionButton nextButton;

  /**
   * The four divider fields share the DividerTitleBinding type, but each wraps a separately
   * included view with its own id, so each needs its own bind call.
   */
  @NonNull
  public final DividerTitleBinding priceDivider;

  @NonNull
  public final MaterialTextView productDescription;

  @NonNull
  public final DividerTitleBinding productDetailsDivider;

  @NonNull
  public final RecyclerView productDetailsRecyclerView;

  @NonNull
  public final ViewPager2 productsViewPager;

  @NonNull
  public final DividerTitleBinding responsibilityDivider;

  @NonNull
  public final RecyclerView responsibilityRecyclerView;

  @NonNull
  public final TabLayout secondTabLayout;

  @NonNull
  public final MaterialCardView secondTabLayoutContainer;

  @NonNull
  public final DividerTitleBinding shippingDivider;

  @NonNull
  public final RecyclerView shippingRecyclerView;

  /**
   * Found under R.id.toolbar_layout and wrapped by ToolbarAppBarBinding.bind.
   */
  @NonNull
  public final ToolbarAppBarBinding toolbarLayout;

  private ProductDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ButtonBinding closeButton, @NonNull TabLayout firstTabLayout,
      @NonNull MaterialCardView firstTabLayoutContainer,
      @NonNull ContentLoadingProgressBar loadingProgress,
      @NonNull ConstraintLayout mainContainer, @NonNull FloatingActionButton nextButton,
      @NonNull DividerTitleBinding priceDivider, @NonNull MaterialTextView productDescription,
      @NonNull DividerTitleBinding productDetailsDivider,
      @NonNull RecyclerView productDetailsRecyclerView, @NonNull ViewPager2 productsViewPager,
      @NonNull DividerTitleBinding responsibilityDivider,
      @NonNull RecyclerView responsibilityRecyclerView, @NonNull TabLayout secondTabLayout,
      @NonNull MaterialCardView secondTabLayoutContainer,
      @NonNull DividerTitleBinding shippingDivider, @NonNull RecyclerView shippingRecyclerView,
      @NonNull ToolbarAppBarBinding toolbarLayout) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.firstTabLayout = firstTabLayout;
    this.firstTabLayoutContainer = firstTabLayoutContainer;
    this.loadingProgress = loadingProgress;
    this.mainContainer = mainContainer;
    this.nextButton = nextButton;
    this.priceDivider = priceDivider;
    this.productDescription = productDescription;
    this.productDetailsDivider = productDetailsDivider;
    this.productDetailsRecyclerView = productDetailsRecyclerView;
    this.productsViewPager = productsViewPager;
    this.responsibilityDivider = responsibilityDivider;
    this.responsibilityRecyclerView = responsibilityRecyclerView;
    this.secondTabLayout = secondTabLayout;
    this.secondTabLayoutContainer = secondTabLayoutContainer;
    this.shippingDivider = shippingDivider;
    this.shippingRecyclerView = shippingRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: the root is inflated with no parent to derive layout parameters
    // from, and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build the root's layout parameters from
    // it. Attaching is left to the explicit addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was not
    // found. For example, if loadingProgress is missing, the close button and both first-tab views
    // have already been found and bound, and the error names R.id.loadingProgress.
    missingId: {
      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      // The nested bind runs as soon as the close button view is found, before later ids are
      // checked; its result, not the View, is what the binding stores.
      ButtonBinding binding_closeButton = ButtonBinding.bind(closeButton);

      id = R.id.firstTabLayout;
      TabLayout firstTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstTabLayout == null) {
        break missingId;
      }

      id = R.id.firstTabLayoutContainer;
      MaterialCardView firstTabLayoutContainer =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (firstTabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ContentLoadingProgressBar loadingProgress =
          (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // This mainContainer is a child found by id, separate from the root returned by getRoot.
      id = R.id.mainContainer;
      ConstraintLayout mainContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      FloatingActionButton nextButton =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.priceDivider;
      // Looked up as a plain View since only the nested DividerTitleBinding is kept.
      View priceDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceDivider == null) {
        break missingId;
      }
      DividerTitleBinding binding_priceDivider = DividerTitleBinding.bind(priceDivider);

      id = R.id.productDescription;
      MaterialTextView productDescription =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productDetailsDivider;
      View productDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsDivider == null) {
        break missingId;
      }
      DividerTitleBinding binding_productDetailsDivider = DividerTitleBinding.bind(productDetailsDivider);

      id = R.id.productDetailsRecyclerView;
      RecyclerView productDetailsRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.productsViewPager;
      // A view with this id that is not a ViewPager2 fails the cast with ClassCastException
      // instead of reaching the missing-view error.
      ViewPager2 productsViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (productsViewPager == null) {
        break missingId;
      }

      id = R.id.responsibilityDivider;
      View responsibilityDivider = ViewBindings.findChildViewById(rootView, id);
      if (responsibilityDivider == null) {
        break missingId;
      }
      DividerTitleBinding binding_responsibilityDivider = DividerTitleBinding.bind(responsibilityDivider);

      id = R.id.responsibilityRecyclerView;
      RecyclerView responsibilityRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (responsibilityRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondTabLayout;
      TabLayout secondTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondTabLayout == null) {
        break missingId;
      }

      id = R.id.secondTabLayoutContainer;
      MaterialCardView secondTabLayoutContainer =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (secondTabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.shippingDivider;
      View shippingDivider = ViewBindings.findChildViewById(rootView, id);
      if (shippingDivider == null) {
        break missingId;
      }
      DividerTitleBinding binding_shippingDivider = DividerTitleBinding.bind(shippingDivider);

      id = R.id.shippingRecyclerView;
      RecyclerView shippingRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shippingRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The last id checked; reaching the constructor below means all eighteen lookups returned
      // non-null.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarAppBarBinding binding_toolbarLayout = ToolbarAppBarBinding.bind(toolbarLayout);

      // rootView is cast to ConstraintLayout here, so a root of any other class fails with
      // ClassCastException after all the children were already found and bound.
      return new ProductDetailsBinding((ConstraintLayout) rootView, binding_closeButton,
          firstTabLayout, firstTabLayoutContainer, loadingProgress, mainContainer, nextButton,
          binding_priceDivider, productDescription, binding_productDetailsDivider,
          productDetailsRecyclerView, productsViewPager, binding_responsibilityDivider,
          responsibilityRecyclerView, secondTabLayout, secondTabLayoutContainer,
          binding_shippingDivider, shippingRecyclerView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Built from getResourceName, so the message carries the package-qualified name of the missing
    // id rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
