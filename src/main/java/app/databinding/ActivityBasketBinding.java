/*
 * Gives typed access to the views of the activity_basket layout. inflate creates the layout and
 * hands its root to bind, which looks up each required child by id and builds one immutable holder
 * of them. bind checks the children in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a holder only exists when every view was present. Three children
 * (closeButton, fullScreenLoading, toolbarLayout) are wrapped in their own binding types rather
 * than exposed as raw views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityBasketBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; it is the same object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialButton addMoreButton;

  @NonNull public final AppCompatImageView arrow;

  @NonNull public final ConstraintLayout basketContainer;

  @NonNull public final RecyclerView basketRecyclerView;

  @NonNull public final MaterialButton checkoutButton;

  /**
   * Holds a nested binding built from the view with id closeButton, not that view itself; reach
   * the view through the nested binding.
   */
  @NonNull public final ButtonBinding closeButton;

  @NonNull public final MaterialTextView codeTextView;

  @NonNull public final ConstraintLayout discountLayout;

  @NonNull public final MaterialTextView discountPriceText;

  @NonNull public final View divider;

  @NonNull public final FullScreenLoadingBinding fullScreenLoading;

  @NonNull public final ConstraintLayout redeemCodeLayout;

  @NonNull public final ConstraintLayout subtotalLayout;

  @NonNull public final MaterialTextView subtotalText;

  /**
   * Bound from the view whose id is toolbar_layout, so the layout id and this field name are
   * spelled differently.
   */
  @NonNull public final ToolbarAppBarBinding toolbarLayout;

  /**
   * Private, so every instance comes from bind after all fifteen child lookups succeeded; each
   * field is final and set once here.
   */
  private ActivityBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addMoreButton, @NonNull AppCompatImageView arrow,
      @NonNull ConstraintLayout basketContainer, @NonNull RecyclerView basketRecyclerView,
      @NonNull MaterialButton checkoutButton, @NonNull ButtonBinding closeButton,
      @NonNull MaterialTextView codeTextView, @NonNull ConstraintLayout discountLayout,
      @NonNull MaterialTextView discountPriceText, @NonNull View divider,
      @NonNull FullScreenLoadingBinding fullScreenLoading,
      @NonNull ConstraintLayout redeemCodeLayout, @NonNull ConstraintLayout subtotalLayout,
      @NonNull MaterialTextView subtotalText, @NonNull ToolbarAppBarBinding toolbarLayout) {
    this.rootView = rootView;
    this.addMoreButton = addMoreButton;
    this.arrow = arrow;
    this.basketContainer = basketContainer;
    this.basketRecyclerView = basketRecyclerView;
    this.checkoutButton = checkoutButton;
    this.closeButton = closeButton;
    this.codeTextView = codeTextView;
    this.discountLayout = discountLayout;
    this.discountPriceText = discountPriceText;
    this.divider = divider;
    this.fullScreenLoading = fullScreenLoading;
    this.redeemCodeLayout = redeemCodeLayout;
    this.subtotalLayout = subtotalLayout;
    this.subtotalText = subtotalText;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while false
    // makes inflate return the layout root itself instead of the parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_basket, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBasketBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id it just
    // tried, so the code after the block reports exactly that view; reaching the return inside
    // means all lookups succeeded.
    missingId: {
      id = R.id.addMoreButton;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when the
      // id is absent, which is the case each check below catches.
      MaterialButton addMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoreButton == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.basketContainer;
      ConstraintLayout basketContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketContainer == null) {
        break missingId;
      }

      id = R.id.basketRecyclerView;
      RecyclerView basketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basketRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkoutButton;
      MaterialButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      // The nested binding is built only after its view is found; an exception from
      // ButtonBinding.bind is not caught here and passes straight to the caller.
      ButtonBinding binding_closeButton = ButtonBinding.bind(closeButton);

      id = R.id.codeTextView;
      MaterialTextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discountPriceText;
      MaterialTextView discountPriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fullScreenLoading;
      View fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }
      FullScreenLoadingBinding binding_fullScreenLoading = FullScreenLoadingBinding.bind(fullScreenLoading);

      id = R.id.redeemCodeLayout;
      ConstraintLayout redeemCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeLayout == null) {
        break missingId;
      }

      id = R.id.subtotalLayout;
      ConstraintLayout subtotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLayout == null) {
        break missingId;
      }

      id = R.id.subtotalText;
      MaterialTextView subtotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarAppBarBinding binding_toolbarLayout = ToolbarAppBarBinding.bind(toolbarLayout);

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails with
      // ClassCastException here, after all lookups passed.
      return new ActivityBasketBinding((ConstraintLayout) rootView, addMoreButton, arrow,
          basketContainer, basketRecyclerView, checkoutButton, binding_closeButton, codeTextView,
          discountLayout, discountPriceText, divider, binding_fullScreenLoading, redeemCodeLayout,
          subtotalLayout, subtotalText, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so if arrow were the first
    // absent view the message would end with the name of R.id.arrow rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
