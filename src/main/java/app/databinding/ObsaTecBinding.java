/*
 * Binds the card review screen: inflate creates the tree, and bind resolves twenty-nine references
 * under a ConstraintLayout root into one holder with final fields. Eight of these are included
 * views stored as nested bindings built by DividerTitleBinding, TopBottomTextBinding,
 * ActionItemBinding and ToolbarBinding rather than as raw views. Lookups run in a fixed order, and
 * the first absent id aborts the whole bind with a NullPointerException naming it, so no partial
 * binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.cropping.CropImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class ObsaTecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three DividerTitleBinding fields, with frontItemTitle and insideItemTitle, each
   * wrapping a different view found by its own id.
   */
  @NonNull
  public final DividerTitleBinding backItemTitle;

  @NonNull
  public final View backPaperColorView;

  @NonNull
  public final View backPaperStyleView;

  @NonNull
  public final ConstraintLayout cardBackContainer;

  @NonNull
  public final ConstraintLayout cardFrontContainer;

  @NonNull
  public final View cardImageBorderView;

  /**
   * Typed as the app's CropImageView, so the layout must place that class at cardImageView or bind
   * fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final CropImageView cardImageView;

  @NonNull
  public final ConstraintLayout cardInsideContainer;

  /**
   * Built from the view at cardMessageLayout; the field drops the Layout suffix, so search the
   * layout for that id, not for cardMessage.
   */
  @NonNull
  public final TopBottomTextBinding cardMessage;

  @NonNull
  public final LinearLayout cardMessagePlaceholder;

  @NonNull
  public final ConstraintLayout cardViewsContainer;

  /**
   * One of three ActionItemBinding fields, alongside layoutGlobalButton and themeGlobalButton,
   * each wrapping its own included view.
   */
  @NonNull
  public final ActionItemBinding colourGlobalButton;

  @NonNull
  public final View dottedLineView;

  @NonNull
  public final DividerTitleBinding frontItemTitle;

  @NonNull
  public final View frontPaperColorView;

  @NonNull
  public final View frontPaperStyleView;

  @NonNull
  public final DividerTitleBinding insideItemTitle;

  @NonNull
  public final ConstraintLayout insideView;

  @NonNull
  public final ActionItemBinding layoutGlobalButton;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final AppCompatImageView lowQualityIcon;

  /**
   * Found by lookup among the root's descendants, so it is a different view from the root even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final Guideline messageGuideline;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FloatingActionButton nextButton;

  @NonNull
  public final MaterialTextView subTitleTextView;

  @NonNull
  public final ActionItemBinding themeGlobalButton;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Built from the view with id toolbarLayout, not toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so bind is the only caller; argument order must match the field list, because the
   * several View, ConstraintLayout and binding parameters of the same type would still compile if
   * two were swapped.
   */
  private ObsaTecBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerTitleBinding backItemTitle, @NonNull View backPaperColorView,
      @NonNull View backPaperStyleView, @NonNull ConstraintLayout cardBackContainer,
      @NonNull ConstraintLayout cardFrontContainer, @NonNull View cardImageBorderView,
      @NonNull CropImageView cardImageView, @NonNull ConstraintLayout cardInsideContainer,
      @NonNull TopBottomTextBinding cardMessage, @NonNull LinearLayout cardMessagePlaceholder,
      @NonNull ConstraintLayout cardViewsContainer, @NonNull ActionItemBinding colourGlobalButton,
      @NonNull View dottedLineView, @NonNull DividerTitleBinding frontItemTitle,
      @NonNull View frontPaperColorView, @NonNull View frontPaperStyleView,
      @NonNull DividerTitleBinding insideItemTitle, @NonNull ConstraintLayout insideView,
      @NonNull ActionItemBinding layoutGlobalButton,
      @NonNull ContentLoadingProgressBar loadingProgress, @NonNull AppCompatImageView lowQualityIcon,
      @NonNull ConstraintLayout mainContainer, @NonNull Guideline messageGuideline,
      @NonNull NestedScrollView nestedScrollView, @NonNull FloatingActionButton nextButton,
      @NonNull MaterialTextView subTitleTextView, @NonNull ActionItemBinding themeGlobalButton,
      @NonNull MaterialTextView titleTextView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.backItemTitle = backItemTitle;
    this.backPaperColorView = backPaperColorView;
    this.backPaperStyleView = backPaperStyleView;
    this.cardBackContainer = cardBackContainer;
    this.cardFrontContainer = cardFrontContainer;
    this.cardImageBorderView = cardImageBorderView;
    this.cardImageView = cardImageView;
    this.cardInsideContainer = cardInsideContainer;
    this.cardMessage = cardMessage;
    this.cardMessagePlaceholder = cardMessagePlaceholder;
    this.cardViewsContainer = cardViewsContainer;
    this.colourGlobalButton = colourGlobalButton;
    this.dottedLineView = dottedLineView;
    this.frontItemTitle = frontItemTitle;
    this.frontPaperColorView = frontPaperColorView;
    this.frontPaperStyleView = frontPaperStyleView;
    this.insideItemTitle = insideItemTitle;
    this.insideView = insideView;
    this.layoutGlobalButton = layoutGlobalButton;
    this.loadingProgress = loadingProgress;
    this.lowQualityIcon = lowQualityIcon;
    this.mainContainer = mainContainer;
    this.messageGuideline = messageGuideline;
    this.nestedScrollView = nestedScrollView;
    this.nextButton = nextButton;
    this.subTitleTextView = subTitleTextView;
    this.themeGlobalButton = themeGlobalButton;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObsaTecBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObsaTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot stays
    // false; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_cards_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though root may already be a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static ObsaTecBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // Ids are checked in field-name order. With both backItemTitle and toolbarLayout absent, the
      // block breaks at the first check, id stays R.id.backItemTitle, and only that id is named.
      id = R.id.backItemTitle;
      View backItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (backItemTitle == null) {
        break missingId;
      }
      // Each included view is wrapped right after its own null check, so an absent later id still
      // throws after earlier nested bindings were built, and those objects are discarded with the
      // rest.
      DividerTitleBinding bindbackItemTitle = DividerTitleBinding.bind(backItemTitle);

      id = R.id.backPaperColorView;
      View backPaperColorView = ViewBindings.findChildViewById(rootView, id);
      if (backPaperColorView == null) {
        break missingId;
      }

      id = R.id.backPaperStyleView;
      View backPaperStyleView = ViewBindings.findChildViewById(rootView, id);
      if (backPaperStyleView == null) {
        break missingId;
      }

      id = R.id.cardBackContainer;
      ConstraintLayout cardBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardBackContainer == null) {
        break missingId;
      }

      id = R.id.cardFrontContainer;
      ConstraintLayout cardFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontContainer == null) {
        break missingId;
      }

      id = R.id.cardImageBorderView;
      View cardImageBorderView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageBorderView == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      // findChildViewById returns the declared type without checking it, so a view of another
      // class here throws ClassCastException at this assignment, before the null check.
      CropImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardInsideContainer;
      ConstraintLayout cardInsideContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardInsideContainer == null) {
        break missingId;
      }

      // The layout id carries a Layout suffix that the field name cardMessage lacks; the nested
      // TopBottomTextBinding wraps the view found here.
      id = R.id.cardMessageLayout;
      View cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }
      TopBottomTextBinding bindcardMessage = TopBottomTextBinding.bind(cardMessage);

      id = R.id.cardMessagePlaceholder;
      LinearLayout cardMessagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardMessagePlaceholder == null) {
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
      // The raw view is replaced by its ActionItemBinding; layoutGlobalButton and
      // themeGlobalButton below follow the same pattern.
      ActionItemBinding bindcolourGlobalButton = ActionItemBinding.bind(colourGlobalButton);

      id = R.id.dottedLineView;
      View dottedLineView = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineView == null) {
        break missingId;
      }

      id = R.id.frontItemTitle;
      View frontItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (frontItemTitle == null) {
        break missingId;
      }
      DividerTitleBinding bindfrontItemTitle = DividerTitleBinding.bind(frontItemTitle);

      id = R.id.frontPaperColorView;
      View frontPaperColorView = ViewBindings.findChildViewById(rootView, id);
      if (frontPaperColorView == null) {
        break missingId;
      }

      id = R.id.frontPaperStyleView;
      View frontPaperStyleView = ViewBindings.findChildViewById(rootView, id);
      if (frontPaperStyleView == null) {
        break missingId;
      }

      id = R.id.insideItemTitle;
      View insideItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (insideItemTitle == null) {
        break missingId;
      }
      DividerTitleBinding bindinsideItemTitle = DividerTitleBinding.bind(insideItemTitle);

      id = R.id.insideView;
      ConstraintLayout insideView = ViewBindings.findChildViewById(rootView, id);
      if (insideView == null) {
        break missingId;
      }

      id = R.id.layoutGlobalButton;
      View layoutGlobalButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlobalButton == null) {
        break missingId;
      }
      ActionItemBinding bindlayoutGlobalButton = ActionItemBinding.bind(layoutGlobalButton);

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

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // Guideline is a View subclass placed as a child, so it is found like any other child view.
      id = R.id.messageGuideline;
      Guideline messageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (messageGuideline == null) {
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

      id = R.id.subTitleTextView;
      MaterialTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.themeGlobalButton;
      View themeGlobalButton = ViewBindings.findChildViewById(rootView, id);
      if (themeGlobalButton == null) {
        break missingId;
      }
      ActionItemBinding bindthemeGlobalButton = ActionItemBinding.bind(themeGlobalButton);

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The id is toolbarLayout while the field is toolbar; the nested ToolbarBinding is built
      // only after the null check passes.
      id = R.id.toolbarLayout;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding bindtoolbar = ToolbarBinding.bind(toolbar);

      // The root is cast only here, after all twenty-nine lookups, so a root of another type
      // throws ClassCastException rather than a missing-view message.
      return new ObsaTecBinding((ConstraintLayout) rootView, bindbackItemTitle,
          backPaperColorView, backPaperStyleView, cardBackContainer, cardFrontContainer,
          cardImageBorderView, cardImageView, cardInsideContainer, bindcardMessage,
          cardMessagePlaceholder, cardViewsContainer, bindcolourGlobalButton, dottedLineView,
          bindfrontItemTitle, frontPaperColorView, frontPaperStyleView, bindinsideItemTitle,
          insideView, bindlayoutGlobalButton, loadingProgress, lowQualityIcon, mainContainer,
          messageGuideline, nestedScrollView, nextButton, subTitleTextView, bindthemeGlobalButton,
          titleTextView, bindtoolbar);
    }
    // If id is not in the resource table, getResourceName throws Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
