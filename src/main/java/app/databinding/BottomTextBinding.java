/*
 * Wraps an already inflated LinearLayout that holds ten numbered text views and exposes each one
 * as a typed field. The class offers only bind, so the caller must supply a view tree built
 * elsewhere. bind checks the ten IDs one by one and throws NullPointerException naming the first
 * one absent. Otherwise it returns a binding whose final fields, including layout, all point into
 * that tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class BottomTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView; bind sets both from the view it receives.
   */
  @NonNull
  public final LinearLayout layout;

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
  public final MaterialTextView bottomText7;

  @NonNull
  public final MaterialTextView bottomText8;

  @NonNull
  public final MaterialTextView bottomText9;

  @NonNull
  public final MaterialTextView bottomText10;

  private BottomTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull MaterialTextView bottomText1, @NonNull MaterialTextView bottomText2,
      @NonNull MaterialTextView bottomText3, @NonNull MaterialTextView bottomText4,
      @NonNull MaterialTextView bottomText5, @NonNull MaterialTextView bottomText6,
      @NonNull MaterialTextView bottomText7, @NonNull MaterialTextView bottomText8,
      @NonNull MaterialTextView bottomText9, @NonNull MaterialTextView bottomText10) {
    this.rootView = rootView;
    this.layout = layout;
    this.bottomText1 = bottomText1;
    this.bottomText2 = bottomText2;
    this.bottomText3 = bottomText3;
    this.bottomText4 = bottomText4;
    this.bottomText5 = bottomText5;
    this.bottomText6 = bottomText6;
    this.bottomText7 = bottomText7;
    this.bottomText8 = bottomText8;
    this.bottomText9 = bottomText9;
    this.bottomText10 = bottomText10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-ID check runs.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.bottomText1;
      MaterialTextView bottomText1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText1 == null) {
        break missingId;
      }

      // bottomText10 is looked up second, ahead of bottomText2, so when both it and bottomText2
      // are absent the exception names bottomText10.
      id = R.id.bottomText10;
      MaterialTextView bottomText10 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText10 == null) {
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

      id = R.id.bottomText7;
      MaterialTextView bottomText7 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText7 == null) {
        break missingId;
      }

      id = R.id.bottomText8;
      MaterialTextView bottomText8 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText8 == null) {
        break missingId;
      }

      // If only bottomText9 is missing, every earlier lookup succeeds, id ends as
      // R.id.bottomText9, and the break leads to a message with that resource name.
      id = R.id.bottomText9;
      MaterialTextView bottomText9 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText9 == null) {
        break missingId;
      }

      // The constructor takes the text views in numeric order 1 to 10, unlike the lookup order.
      // rootView is cast again here even though layout already holds the same reference.
      return new BottomTextBinding((LinearLayout) rootView, layout, bottomText1, bottomText2,
          bottomText3, bottomText4, bottomText5, bottomText6, bottomText7, bottomText8,
          bottomText9, bottomText10);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. This runs
    // only after a break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
