/*
 * Inflates or binds the activity_flat_cards_review layout and exposes thirty typed child
 * references. Six of them are wrapped in their own binding classes: ColourLayoutBinding twice,
 * BottomTextBinding, TextStackBinding, ActionItemBinding and ToolbarBinding3. The inflate
 * overloads funnel into bind, which walks the ids in a fixed order and calls each nested binding's
 * bind as soon as its include is found. It finally hands every result to the private constructor.
 * The resulting object is an immutable holder whose fields are set once, and getRoot returns the
 * ConstraintLayout the caller attaches or sets as content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.cropping.CropImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityFlatObsaTecBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the passed view to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backImagePlaceholder;

  /**
   * Wraps the included view found under R.id.backItemTitle; its inner views are read through this
   * nested binding, and the raw include View is not kept.
   */
  @NonNull
  public final ColourLayoutBinding backItemTitle;

  @NonNull
  public final AppCompatImageView syteVia;

  @NonNull
  public final AppCompatImageView backLowQualityIcon;

  @NonNull
  public final MaterialTextView backMessagePlaceholderSubTitle;

  @NonNull
  public final MaterialTextView backMessagePlaceholderTitle;

  /**
   * Kept as a plain View because bind looks it up without a narrower type, so only View methods
   * are available without a cast.
   */
  @NonNull
  public final View backPaperColorView;

  /**
   * Nested binding for the back text include; the front side uses TextStackBinding instead, so the
   * two text areas are reached through different binding types.
   */
  @NonNull
  public final BottomTextBinding backTextLayout;

  @NonNull
  public final ConstraintLayout backTextPlaceholder;

  @NonNull
  public final ConstraintLayout cardBackContainer;

  @NonNull
  public final CropImageView cardBackImageView;

  @NonNull
  public final ConstraintLayout cardFrontContainer;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final ConstraintLayout cardViewsContainer;

  @NonNull
  public final ActionItemBinding colourGlobalButton;

  @NonNull
  public final CropImageView frontCardImageView;

  /**
   * Same binding type as backItemTitle but bound to a separate include, so the two hold distinct
   * view instances.
   */
  @NonNull
  public final ColourLayoutBinding frontItemTitle;

  @NonNull
  public final MaterialTextView frontMessagePlaceholderSubTitle;

  @NonNull
  public final MaterialTextView frontMessagePlaceholderTitle;

  @NonNull
  public final View frontPaperColorView;

  @NonNull
  public final TextStackBinding frontTextLayout;

  @NonNull
  public final ConstraintLayout frontTextPlaceholder;

  @NonNull
  public final Space frontTextPlaceholderSpace;

  @NonNull
  public final Space frontTextSpace;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final AppCompatImageView lowQualityIcon;

  /**
   * Looked up by R.id.mainContainer among the root's descendants, so it is a different view from
   * rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FloatingActionButton nextButton;

  /**
   * Nested binding for the toolbar include, which is the last one bound in bind.
   */
  @NonNull
  public final ToolbarBinding3 toolbarLayout;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ActivityFlatObsaTecBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backImagePlaceholder, @NonNull ColourLayoutBinding backItemTitle,
      @NonNull AppCompatImageView syteVia, @NonNull AppCompatImageView backLowQualityIcon,
      @NonNull MaterialTextView backMessagePlaceholderSubTitle,
      @NonNull MaterialTextView backMessagePlaceholderTitle, @NonNull View backPaperColorView,
      @NonNull BottomTextBinding backTextLayout, @NonNull ConstraintLayout backTextPlaceholder,
      @NonNull ConstraintLayout cardBackContainer, @NonNull CropImageView cardBackImageView,
      @NonNull ConstraintLayout cardFrontContainer, @NonNull RecyclerView cardRecyclerView,
      @NonNull ConstraintLayout cardViewsContainer, @NonNull ActionItemBinding colourGlobalButton,
      @NonNull CropImageView frontCardImageView, @NonNull ColourLayoutBinding frontItemTitle,
      @NonNull MaterialTextView frontMessagePlaceholderSubTitle,
      @NonNull MaterialTextView frontMessagePlaceholderTitle, @NonNull View frontPaperColorView,
      @NonNull TextStackBinding frontTextLayout, @NonNull ConstraintLayout frontTextPlaceholder,
      @NonNull Space frontTextPlaceholderSpace, @NonNull Space frontTextSpace,
      @NonNull ContentLoadingProgressBar loadingProgress, @NonNull AppCompatImageView lowQualityIcon,
      @NonNull ConstraintLayout mainContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull FloatingActionButton nextButton, @NonNull ToolbarBinding3 toolbarLayout) {
    this.rootView = rootView;
    this.backImagePlaceholder = backImagePlaceholder;
    this.backItemTitle = backItemTitle;
    this.syteVia = syteVia;
    this.backLowQualityIcon = backLowQualityIcon;
    this.backMessagePlaceholderSubTitle = backMessagePlaceholderSubTitle;
    this.backMessagePlaceholderTitle = backMessagePlaceholderTitle;
    this.backPaperColorView = backPaperColorView;
    this.backTextLayout = backTextLayout;
    this.backTextPlaceholder = backTextPlaceholder;
    this.cardBackContainer = cardBackContainer;
    this.cardBackImageView = cardBackImageView;
    this.cardFrontContainer = cardFrontContainer;
    this.cardRecyclerView = cardRecyclerView;
    this.cardViewsContainer = cardViewsContainer;
    this.colourGlobalButton = colourGlobalButton;
    this.frontCardImageView = frontCardImageView;
    this.frontItemTitle = frontItemTitle;
    this.frontMessagePlaceholderSubTitle = frontMessagePlaceholderSubTitle;
    this.frontMessagePlaceholderTitle = frontMessagePlaceholderTitle;
    this.frontPaperColorView = frontPaperColorView;
    this.frontTextLayout = frontTextLayout;
    this.frontTextPlaceholder = frontTextPlaceholder;
    this.frontTextPlaceholderSpace = frontTextPlaceholderSpace;
    this.frontTextSpace = frontTextSpace;
    this.loadingProgress = loadingProgress;
    this.lowQualityIcon = lowQualityIcon;
    this.mainContainer = mainContainer;
    this.nestedScrollView = nestedScrollView;
    this.nextButton = nextButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlatObsaTecBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attachment, so no parent-derived layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlatObsaTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent, when given, only supplies layout
    // params, and the addView below performs attachment. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_flat_cards_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlatObsaTecBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, and the first null stops the scan. Only
      // one missing id is reported even if several are absent.
      id = R.id.backImagePlaceholder;
      FrameLayout backImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (backImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.backItemTitle;
      View backItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (backItemTitle == null) {
        break missingId;
      }
      // The include's own bind runs immediately after its lookup, so its checks happen before any
      // later id in this method is tried.
      ColourLayoutBinding binding_backItemTitle = ColourLayoutBinding.bind(backItemTitle);

      id = R.id.syteVia;
      AppCompatImageView syteVia = ViewBindings.findChildViewById(rootView, id);
      if (syteVia == null) {
        break missingId;
      }

      id = R.id.backLowQualityIcon;
      AppCompatImageView backLowQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (backLowQualityIcon == null) {
        break missingId;
      }

      id = R.id.backMessagePlaceholderSubTitle;
      MaterialTextView backMessagePlaceholderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (backMessagePlaceholderSubTitle == null) {
        break missingId;
      }

      id = R.id.backMessagePlaceholderTitle;
      MaterialTextView backMessagePlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (backMessagePlaceholderTitle == null) {
        break missingId;
      }

      id = R.id.backPaperColorView;
      View backPaperColorView = ViewBindings.findChildViewById(rootView, id);
      if (backPaperColorView == null) {
        break missingId;
      }

      id = R.id.backTextLayout;
      View backTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (backTextLayout == null) {
        break missingId;
      }
      // The found view is handed on to BottomTextBinding.bind and only the returned binding is
      // stored; the raw View is not kept as a field.
      BottomTextBinding binding_backTextLayout = BottomTextBinding.bind(backTextLayout);

      id = R.id.backTextPlaceholder;
      ConstraintLayout backTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (backTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.cardBackContainer;
      ConstraintLayout cardBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardBackContainer == null) {
        break missingId;
      }

      id = R.id.cardBackImageView;
      CropImageView cardBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardBackImageView == null) {
        break missingId;
      }

      id = R.id.cardFrontContainer;
      ConstraintLayout cardFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontContainer == null) {
        break missingId;
      }

      // Example: if cardRecyclerView is absent, id is left at R.id.cardRecyclerView when the break
      // runs. The exception message then ends with that id's resource name, and ids after it are
      // never checked.
      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardViewsContainer;
      ConstraintLayout cardViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewsContainer == null) {
        break missingId;
      }

      id = R.id.colourGlobalButton;
      View colourGlobalButton = ViewBindings.findChildViewById(rootView, id);
      if (colourGlobalButton == null) {
        break missingId;
      }
      // ActionItemBinding wraps the colourGlobalButton include; as with the other includes, the
      // field holds the binding, not the view.
      ActionItemBinding binding_colourGlobalButton = ActionItemBinding.bind(colourGlobalButton);

      id = R.id.frontCardImageView;
      CropImageView frontCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (frontCardImageView == null) {
        break missingId;
      }

      id = R.id.frontItemTitle;
      View frontItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (frontItemTitle == null) {
        break missingId;
      }
      // A second ColourLayoutBinding, this time applied to the front-side include, so it is
      // independent of the back one bound earlier.
      ColourLayoutBinding binding_frontItemTitle = ColourLayoutBinding.bind(frontItemTitle);

      id = R.id.frontMessagePlaceholderSubTitle;
      MaterialTextView frontMessagePlaceholderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (frontMessagePlaceholderSubTitle == null) {
        break missingId;
      }

      id = R.id.frontMessagePlaceholderTitle;
      MaterialTextView frontMessagePlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (frontMessagePlaceholderTitle == null) {
        break missingId;
      }

      id = R.id.frontPaperColorView;
      View frontPaperColorView = ViewBindings.findChildViewById(rootView, id);
      if (frontPaperColorView == null) {
        break missingId;
      }

      id = R.id.frontTextLayout;
      View frontTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontTextLayout == null) {
        break missingId;
      }
      // The front text include is bound with TextStackBinding, unlike the back side's
      // BottomTextBinding.
      TextStackBinding binding_frontTextLayout = TextStackBinding.bind(frontTextLayout);

      id = R.id.frontTextPlaceholder;
      ConstraintLayout frontTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (frontTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.frontTextPlaceholderSpace;
      Space frontTextPlaceholderSpace = ViewBindings.findChildViewById(rootView, id);
      if (frontTextPlaceholderSpace == null) {
        break missingId;
      }

      id = R.id.frontTextSpace;
      Space frontTextSpace = ViewBindings.findChildViewById(rootView, id);
      if (frontTextSpace == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.lowQualityIcon;
      AppCompatImageView lowQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (lowQualityIcon == null) {
        break missingId;
      }

      // Found by id rather than taken from rootView, unlike layouts whose container field is the
      // root itself.
      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      FloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Last lookup; once this succeeds every one of the thirty references is non-null.
      ToolbarBinding3 binding_toolbarLayout = ToolbarBinding3.bind(toolbarLayout);

      // The root is cast to ConstraintLayout again here. The argument list must match the
      // constructor's order, since many parameters share a type and swapped arguments would still
      // compile.
      return new ActivityFlatObsaTecBinding((ConstraintLayout) rootView, backImagePlaceholder,
          binding_backItemTitle, syteVia, backLowQualityIcon, backMessagePlaceholderSubTitle,
          backMessagePlaceholderTitle, backPaperColorView, binding_backTextLayout,
          backTextPlaceholder, cardBackContainer, cardBackImageView, cardFrontContainer,
          cardRecyclerView, cardViewsContainer, binding_colourGlobalButton, frontCardImageView,
          binding_frontItemTitle, frontMessagePlaceholderSubTitle, frontMessagePlaceholderTitle,
          frontPaperColorView, binding_frontTextLayout, frontTextPlaceholder,
          frontTextPlaceholderSpace, frontTextSpace, loadingProgress, lowQualityIcon, mainContainer,
          nestedScrollView, nextButton, binding_toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
