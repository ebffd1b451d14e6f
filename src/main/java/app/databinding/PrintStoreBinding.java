/*
 * Binds the print store screen: a ConstraintLayout root holding fifteen child views, seven of
 * which are wrapped in their own binding classes. The one-argument inflate builds a detached tree,
 * and the three-argument form can attach it to a parent; both go through bind. bind looks each ID
 * up in field order and calls the nested binding's bind right after that view is found. It throws
 * NullPointerException naming the first ID not found. The result keeps final references, so it
 * stays tied to one view tree.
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
import com.google.android.material.textview.MaterialTextView;

public final class PrintStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * basketButton and previousCreationButton share the ActionButtonBinding type but wrap two
   * different views, found under separate IDs.
   */
  @NonNull
  public final ActionButtonBinding basketButton;

  @NonNull
  public final ButtonBinding closeButton;

  @NonNull
  public final MaterialTextView countryCodeTextView;

  @NonNull
  public final ConstraintLayout deliveryCountryLayout;

  @NonNull
  public final FullScreenLoadingBinding fullScreenLoading;

  @NonNull
  public final GrandpaItemBinding grandpaLayout;

  @NonNull
  public final ActionButtonBinding previousCreationButton;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final ConstraintLayout resumeButtonsContainer;

  @NonNull
  public final ConstraintLayout storeMainContainer;

  @NonNull
  public final MaterialTextView storeSubTitle;

  @NonNull
  public final DividerTitleBinding supportDivider;

  @NonNull
  public final RecyclerView supportRecyclerView;

  @NonNull
  public final AppBarToolbarBinding toolbarLayout;

  private PrintStoreBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull ActionButtonBinding basketButton, @NonNull ButtonBinding closeButton,
      @NonNull MaterialTextView countryCodeTextView, @NonNull ConstraintLayout deliveryCountryLayout,
      @NonNull FullScreenLoadingBinding fullScreenLoading, @NonNull GrandpaItemBinding grandpaLayout,
      @NonNull ActionButtonBinding previousCreationButton, @NonNull RecyclerView productsRecyclerView,
      @NonNull ConstraintLayout resumeButtonsContainer,
      @NonNull ConstraintLayout storeMainContainer, @NonNull MaterialTextView storeSubTitle,
      @NonNull DividerTitleBinding supportDivider, @NonNull RecyclerView supportRecyclerView,
      @NonNull AppBarToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.basketButton = basketButton;
    this.closeButton = closeButton;
    this.countryCodeTextView = countryCodeTextView;
    this.deliveryCountryLayout = deliveryCountryLayout;
    this.fullScreenLoading = fullScreenLoading;
    this.grandpaLayout = grandpaLayout;
    this.previousCreationButton = previousCreationButton;
    this.productsRecyclerView = productsRecyclerView;
    this.resumeButtonsContainer = resumeButtonsContainer;
    this.storeMainContainer = storeMainContainer;
    this.storeSubTitle = storeSubTitle;
    this.supportDivider = supportDivider;
    this.supportRecyclerView = supportRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; with true it would return parent,
    // and bind would search the wrong view. Attaching is done by addView afterwards, only on
    // request.
    View root = inflater.inflate(R.layout.activity_print_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.basketButton;
      View basketButton = ViewBindings.findChildViewById(rootView, id);
      if (basketButton == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any exception from
      // ActionButtonBinding.bind is raised before the later IDs are checked.
      ActionButtonBinding binding_basketButton = ActionButtonBinding.bind(basketButton);

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      ButtonBinding binding_closeButton = ButtonBinding.bind(closeButton);

      id = R.id.countryCodeTextView;
      MaterialTextView countryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTextView == null) {
        break missingId;
      }

      id = R.id.deliveryCountryLayout;
      ConstraintLayout deliveryCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCountryLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenLoading;
      View fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }
      // Example: if every view up to deliveryCountryLayout is present but fullScreenLoading is
      // absent, id is R.id.fullScreenLoading at the break, and neither
      // FullScreenLoadingBinding.bind nor any later lookup runs.
      FullScreenLoadingBinding binding_fullScreenLoading = FullScreenLoadingBinding.bind(fullScreenLoading);

      id = R.id.grandpaLayout;
      View grandpaLayout = ViewBindings.findChildViewById(rootView, id);
      if (grandpaLayout == null) {
        break missingId;
      }
      GrandpaItemBinding binding_grandpaLayout = GrandpaItemBinding.bind(grandpaLayout);

      id = R.id.previousCreationButton;
      View previousCreationButton = ViewBindings.findChildViewById(rootView, id);
      if (previousCreationButton == null) {
        break missingId;
      }
      ActionButtonBinding binding_previousCreationButton = ActionButtonBinding.bind(previousCreationButton);

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.resumeButtonsContainer;
      ConstraintLayout resumeButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (resumeButtonsContainer == null) {
        break missingId;
      }

      id = R.id.storeMainContainer;
      ConstraintLayout storeMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeMainContainer == null) {
        break missingId;
      }

      id = R.id.storeSubTitle;
      MaterialTextView storeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeSubTitle == null) {
        break missingId;
      }

      id = R.id.supportDivider;
      View supportDivider = ViewBindings.findChildViewById(rootView, id);
      if (supportDivider == null) {
        break missingId;
      }
      DividerTitleBinding binding_supportDivider = DividerTitleBinding.bind(supportDivider);

      id = R.id.supportRecyclerView;
      RecyclerView supportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (supportRecyclerView == null) {
        break missingId;
      }

      // Uses R.id.toolbar_layout, so the exception for this view shows that underscore name rather
      // than the field name toolbarLayout.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      AppBarToolbarBinding binding_toolbarLayout = AppBarToolbarBinding.bind(toolbarLayout);

      // Each nested view is passed as its binding object, not as the raw View. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new PrintStoreBinding((ConstraintLayout) rootView, arrow, binding_basketButton,
          binding_closeButton, countryCodeTextView, deliveryCountryLayout, binding_fullScreenLoading,
          binding_grandpaLayout, binding_previousCreationButton, productsRecyclerView,
          resumeButtonsContainer, storeMainContainer, storeSubTitle, binding_supportDivider,
          supportRecyclerView, binding_toolbarLayout);
    }
    // Reached only through a break; getResourceName gives the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
