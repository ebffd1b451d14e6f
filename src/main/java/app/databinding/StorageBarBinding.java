/*
 * Binds the storage bar layout. Its ConstraintLayout root contains a nested storage bar container,
 * a progress bar, title, used-amount, plan and partner texts, a children-covered text, a crown
 * icon, and purchase and plan-coming buttons. bind finds the ten children by id in a fixed order,
 * stops at the first missing one and throws an exception naming it; otherwise it passes them with
 * the root to the private constructor. inflate creates the layout from fragment_storagebar and
 * routes through bind. Every field is final and non-null once construction succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;

public final class StorageBarBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView childrenCoveredText;

  @NonNull
  public final AppCompatImageView crownIcon;

  @NonNull
  public final MaterialButton planComingButton;

  @NonNull
  public final MaterialButton purchaseButton;

  /**
   * A child container found by id, distinct from the root layout held in rootLayout.
   */
  @NonNull
  public final ConstraintLayout storageBarContainer;

  @NonNull
  public final AppCompatTextView storageBarPlanText;

  @NonNull
  public final AppCompatTextView storageBarViaPartnerText;

  /**
   * Typed as the framework ProgressBar, so any ProgressBar subclass with this id passes the cast
   * while an unrelated view class does not.
   */
  @NonNull
  public final ProgressBar storageProgress;

  @NonNull
  public final AppCompatTextView storageTitle;

  @NonNull
  public final AppCompatTextView storageUsedText;

  private StorageBarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView childrenCoveredText, @NonNull AppCompatImageView crownIcon,
      @NonNull MaterialButton planComingButton, @NonNull MaterialButton purchaseButton,
      @NonNull ConstraintLayout storageBarContainer,
      @NonNull AppCompatTextView storageBarPlanText,
      @NonNull AppCompatTextView storageBarViaPartnerText,
      @NonNull ProgressBar storageProgress, @NonNull AppCompatTextView storageTitle,
      @NonNull AppCompatTextView storageUsedText) {
    this.rootLayout = rootLayout;
    this.childrenCoveredText = childrenCoveredText;
    this.crownIcon = crownIcon;
    this.planComingButton = planComingButton;
    this.purchaseButton = purchaseButton;
    this.storageBarContainer = storageBarContainer;
    this.storageBarPlanText = storageBarPlanText;
    this.storageBarViaPartnerText = storageBarViaPartnerText;
    this.storageProgress = storageProgress;
    this.storageTitle = storageTitle;
    this.storageUsedText = storageUsedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StorageBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed through, the inflater uses parent only for layout parameters. A true
    // attachToParent is honoured by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_storagebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorageBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // Ten lookups run in the order below. If both purchaseButton and storageUsedText are missing,
    // the break at purchaseButton fires first, so the message names R.id.purchaseButton and
    // storageUsedText is never looked up.
    missingId: {
      id = R.id.childrenCoveredText;
      AppCompatTextView childrenCoveredText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (childrenCoveredText == null) {
        break missingId;
      }

      id = R.id.crownIcon;
      // A view with this id that is not an AppCompatImageView fails here with ClassCastException
      // rather than with the missing-view error.
      AppCompatImageView crownIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (crownIcon == null) {
        break missingId;
      }

      id = R.id.planComingButton;
      MaterialButton planComingButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (planComingButton == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      MaterialButton purchaseButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.storageBarContainer;
      ConstraintLayout storageBarContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (storageBarContainer == null) {
        break missingId;
      }

      id = R.id.storageBarPlanText;
      AppCompatTextView storageBarPlanText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (storageBarPlanText == null) {
        break missingId;
      }

      id = R.id.storageBarViaPartnerText;
      AppCompatTextView storageBarViaPartnerText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (storageBarViaPartnerText == null) {
        break missingId;
      }

      id = R.id.storageProgress;
      // Setting id before each lookup is what keeps the error accurate. An added view must follow
      // the same pattern: set id, look the view up, break on null.
      ProgressBar storageProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (storageProgress == null) {
        break missingId;
      }

      id = R.id.storageTitle;
      AppCompatTextView storageTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (storageTitle == null) {
        break missingId;
      }

      id = R.id.storageUsedText;
      AppCompatTextView storageUsedText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (storageUsedText == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast of rootView fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new StorageBarBinding((ConstraintLayout) rootView, childrenCoveredText, crownIcon,
          planComingButton, purchaseButton, storageBarContainer, storageBarPlanText,
          storageBarViaPartnerText, storageProgress, storageTitle, storageUsedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying the resource name, so bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
