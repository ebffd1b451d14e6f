/*
 * Binds an existing LinearLayout holding six top and six bottom text views to numbered fields.
 * Only bind is offered, so the caller supplies a root inflated elsewhere. bind looks up
 * bottomText1 to bottomText6 and then topText1 to topText6, and constructs the binding only when
 * all twelve are found. The first id not found, in that order, is named in the thrown exception.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class TopBottomTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is filled from the id with the same series and number; nothing here relates
   * topTextN to bottomTextN beyond sharing a root.
   */
  @NonNull
  public final MaterialTextView bottomText1;

  @NonNull
  public final MaterialTextView bottomText2;

  @NonNull
  public final MaterialTextView bottomText3;

  @NonNull
  public final MaterialTextView bottomText4;

  @NonNull
  public final MaterialTextView bottomText5;

  @NonNull
  public final MaterialTextView bottomText6;

  @NonNull
  public final MaterialTextView topText1;

  @NonNull
  public final MaterialTextView topText2;

  @NonNull
  public final MaterialTextView topText3;

  @NonNull
  public final MaterialTextView topText4;

  @NonNull
  public final MaterialTextView topText5;

  @NonNull
  public final MaterialTextView topText6;

  /**
   * Private; parameters run bottom series then top series, matching both the lookup order and the
   * call in bind.
   */
  private TopBottomTextBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView bottomText1, @NonNull MaterialTextView bottomText2,
      @NonNull MaterialTextView bottomText3, @NonNull MaterialTextView bottomText4,
      @NonNull MaterialTextView bottomText5, @NonNull MaterialTextView bottomText6,
      @NonNull MaterialTextView topText1, @NonNull MaterialTextView topText2,
      @NonNull MaterialTextView topText3, @NonNull MaterialTextView topText4,
      @NonNull MaterialTextView topText5, @NonNull MaterialTextView topText6) {
    this.rootView = rootView;
    this.bottomText1 = bottomText1;
    this.bottomText2 = bottomText2;
    this.bottomText3 = bottomText3;
    this.bottomText4 = bottomText4;
    this.bottomText5 = bottomText5;
    this.bottomText6 = bottomText6;
    this.topText1 = topText1;
    this.topText2 = topText2;
    this.topText3 = topText3;
    this.topText4 = topText4;
    this.topText5 = topText5;
    this.topText6 = topText6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout with all twelve ids somewhere beneath it, not necessarily as
   * direct children, since each lookup searches the root's child subtrees.
   */
  @NonNull
  public static TopBottomTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // id is set before every lookup, so on a break it names the view that failed and no later
    // lookups run.
    missingId: {
      id = R.id.bottomText1;
      MaterialTextView bottomText1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText1 == null) {
        break missingId;
      }

      id = R.id.bottomText2;
      MaterialTextView bottomText2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText2 == null) {
        break missingId;
      }

      id = R.id.bottomText3;
      MaterialTextView bottomText3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText3 == null) {
        break missingId;
      }

      id = R.id.bottomText4;
      MaterialTextView bottomText4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText4 == null) {
        break missingId;
      }

      id = R.id.bottomText5;
      MaterialTextView bottomText5 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText5 == null) {
        break missingId;
      }

      id = R.id.bottomText6;
      MaterialTextView bottomText6 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText6 == null) {
        break missingId;
      }

      // The top series is checked only after all six bottom views resolve, so a layout missing
      // both bottomText6 and topText1 reports bottomText6.
      id = R.id.topText1;
      MaterialTextView topText1 = ViewBindings.findChildViewById(rootView, id);
      if (topText1 == null) {
        break missingId;
      }

      id = R.id.topText2;
      MaterialTextView topText2 = ViewBindings.findChildViewById(rootView, id);
      if (topText2 == null) {
        break missingId;
      }

      id = R.id.topText3;
      MaterialTextView topText3 = ViewBindings.findChildViewById(rootView, id);
      if (topText3 == null) {
        break missingId;
      }

      id = R.id.topText4;
      MaterialTextView topText4 = ViewBindings.findChildViewById(rootView, id);
      if (topText4 == null) {
        break missingId;
      }

      id = R.id.topText5;
      MaterialTextView topText5 = ViewBindings.findChildViewById(rootView, id);
      if (topText5 == null) {
        break missingId;
      }

      id = R.id.topText6;
      MaterialTextView topText6 = ViewBindings.findChildViewById(rootView, id);
      if (topText6 == null) {
        break missingId;
      }

      // All twelve view arguments share one type, so only their positions tie each view to its
      // field; a swap still compiles.
      return new TopBottomTextBinding((LinearLayout) rootView, bottomText1, bottomText2, bottomText3,
          bottomText4, bottomText5, bottomText6, topText1, topText2, topText3, topText4, topText5,
          topText6);
    }
    // getResourceName turns the failing id into its package:id/entry name, for example ending in
    // id/topText4 when topText1 to topText3 resolve and topText4 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
