/*
 * Wraps the gifting purchase screen: text labels, two text inputs, the purchase button, a loading
 * panel with a progress bar, a theme list and a nested error-layout binding. inflate produces the
 * view tree and hands it to bind. bind resolves twelve children in field order, stops at the first
 * absent one and throws with its resource name. The error layout is stored as its own binding
 * object, so callers reach its views through giftingPurchaseErrorLayout rather than through a raw
 * View.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textfield.TextInputEditText;

public final class GiftingPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView designTextView;

  @NonNull
  public final TextInputEditText fromTextInput;

  @NonNull
  public final AppCompatTextView fromTextView;

  @NonNull
  public final AppCompatButton giftPurchaseButton;

  /**
   * This is a typed binding over the included error layout, built by
   * BillingVerificationErrorBinding.bind from the child found under
   * R.id.giftingPurchaseErrorLayout.
   */
  @NonNull
  public final BillingVerificationErrorBinding giftingPurchaseErrorLayout;

  @NonNull
  public final FrameLayout giftingPurchaseLoadingPanel;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final AppCompatTextView messageCounterTextView;

  @NonNull
  public final TextInputEditText messageTextInput;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final RecyclerView themesRecyclerView;

  /**
   * The constructor is private, and bind calls it only after all twelve lookups have returned
   * non-null views.
   */
  private GiftingPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView designTextView, @NonNull TextInputEditText fromTextInput,
      @NonNull AppCompatTextView fromTextView, @NonNull AppCompatButton giftPurchaseButton,
      @NonNull BillingVerificationErrorBinding giftingPurchaseErrorLayout,
      @NonNull FrameLayout giftingPurchaseLoadingPanel,
      @NonNull ContentLoadingProgressBar loadingProgress,
      @NonNull AppCompatTextView messageCounterTextView,
      @NonNull TextInputEditText messageTextInput, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView priceTextView, @NonNull RecyclerView themesRecyclerView) {
    this.rootView = rootView;
    this.designTextView = designTextView;
    this.fromTextInput = fromTextInput;
    this.fromTextView = fromTextView;
    this.giftPurchaseButton = giftPurchaseButton;
    this.giftingPurchaseErrorLayout = giftingPurchaseErrorLayout;
    this.giftingPurchaseLoadingPanel = giftingPurchaseLoadingPanel;
    this.loadingProgress = loadingProgress;
    this.messageCounterTextView = messageCounterTextView;
    this.messageTextInput = messageTextInput;
    this.messageTextView = messageTextView;
    this.priceTextView = priceTextView;
    this.themesRecyclerView = themesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftingPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gifting_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftingPurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // All twelve lookups share one id variable, and whichever assignment ran last before a break
    // is the id reported. For example, a layout lacking only priceTextView passes the first ten
    // checks and throws naming priceTextView.
    missingId: {
      id = R.id.designTextView;
      AppCompatTextView designTextView = ViewBindings.findChildViewById(rootView, id);
      if (designTextView == null) {
        break missingId;
      }

      id = R.id.fromTextInput;
      TextInputEditText fromTextInput = ViewBindings.findChildViewById(rootView, id);
      if (fromTextInput == null) {
        break missingId;
      }

      id = R.id.fromTextView;
      AppCompatTextView fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.giftPurchaseButton;
      AppCompatButton giftPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (giftPurchaseButton == null) {
        break missingId;
      }

      id = R.id.giftingPurchaseErrorLayout;
      // The child is held as a plain View here because only its presence is checked; the typed
      // wrapper comes from the bind call that follows.
      View giftingPurchaseErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftingPurchaseErrorLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the error layout is found, before the loading panel and
      // the later children are looked up.
      BillingVerificationErrorBinding binding_giftingPurchaseErrorLayout = BillingVerificationErrorBinding.bind(giftingPurchaseErrorLayout);

      id = R.id.giftingPurchaseLoadingPanel;
      FrameLayout giftingPurchaseLoadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (giftingPurchaseLoadingPanel == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.messageCounterTextView;
      AppCompatTextView messageCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageCounterTextView == null) {
        break missingId;
      }

      id = R.id.messageTextInput;
      TextInputEditText messageTextInput = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInput == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.themesRecyclerView;
      RecyclerView themesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themesRecyclerView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all the lookups have passed.
      return new GiftingPurchaseBinding((ConstraintLayout) rootView, designTextView, fromTextInput,
          fromTextView, giftPurchaseButton, binding_giftingPurchaseErrorLayout,
          giftingPurchaseLoadingPanel, loadingProgress, messageCounterTextView, messageTextInput,
          messageTextView, priceTextView, themesRecyclerView);
    }
    // This line is reached only through a break, so id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
