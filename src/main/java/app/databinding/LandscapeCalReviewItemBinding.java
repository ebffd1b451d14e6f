/*
 * Binds the landscape_cal_review_item_layout layout. inflate creates it, and bind looks up ten
 * child views by id, wraps the reviewItemTitle view in a ColourOptionsBinding, and stores them
 * with the root in one immutable holder. The container field is not looked up; it is the root
 * itself, cast to ConstraintLayout. Lookups run in a fixed order, and the first id not found stops
 * binding with a NullPointerException naming that id.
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

public final class LandscapeCalReviewItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView calMonthImage;

  @NonNull public final RecyclerView calendarMonthRecyclerView;

  @NonNull public final AppCompatImageView coverCoilView;

  /**
   * Refers to the same view as rootView, so changes made through either name affect one object.
   */
  @NonNull public final ConstraintLayout container;

  @NonNull public final AppCompatImageView pageBottomCoilView;

  @NonNull public final AppCompatImageView pageTopCoilView;

  @NonNull public final View paperView;

  /**
   * A nested ColourOptionsBinding built from the view with id reviewItemTitle, not that view
   * itself.
   */
  @NonNull public final ColourOptionsBinding reviewItemTitle;

  @NonNull public final MaterialTextView yearBottomText;

  @NonNull public final View yearBoxView;

  @NonNull public final MaterialTextView yearTopText;

  /**
   * Private, so instances only come from bind after every lookup succeeded; all fields are final.
   */
  private LandscapeCalReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView calMonthImage,
      @NonNull RecyclerView calendarMonthRecyclerView, @NonNull AppCompatImageView coverCoilView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView pageBottomCoilView,
      @NonNull AppCompatImageView pageTopCoilView, @NonNull View paperView,
      @NonNull ColourOptionsBinding reviewItemTitle, @NonNull MaterialTextView yearBottomText,
      @NonNull View yearBoxView, @NonNull MaterialTextView yearTopText) {
    this.rootView = rootView;
    this.calMonthImage = calMonthImage;
    this.calendarMonthRecyclerView = calendarMonthRecyclerView;
    this.coverCoilView = coverCoilView;
    this.container = container;
    this.pageBottomCoilView = pageBottomCoilView;
    this.pageTopCoilView = pageTopCoilView;
    this.paperView = paperView;
    this.reviewItemTitle = reviewItemTitle;
    this.yearBottomText = yearBottomText;
    this.yearBoxView = yearBoxView;
    this.yearTopText = yearTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandscapeCalReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, and false returns the
    // root itself, which is what bind expects; attaching, if asked, is done below.
    View root = inflater.inflate(R.layout.landscape_cal_review_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandscapeCalReviewItemBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still set to the id just tried; only the path where
    // all ten lookups succeed reaches the return.
    missingId: {
      id = R.id.calMonthImage;
      AppCompatImageView calMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (calMonthImage == null) {
        break missingId;
      }

      id = R.id.calendarMonthRecyclerView;
      RecyclerView calendarMonthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthRecyclerView == null) {
        break missingId;
      }

      id = R.id.coverCoilView;
      AppCompatImageView coverCoilView = ViewBindings.findChildViewById(rootView, id);
      if (coverCoilView == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here: the root is reused as container, so a failed
      // cast throws ClassCastException instead of the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.pageBottomCoilView;
      AppCompatImageView pageBottomCoilView = ViewBindings.findChildViewById(rootView, id);
      if (pageBottomCoilView == null) {
        break missingId;
      }

      id = R.id.pageTopCoilView;
      AppCompatImageView pageTopCoilView = ViewBindings.findChildViewById(rootView, id);
      if (pageTopCoilView == null) {
        break missingId;
      }

      id = R.id.paperView;
      View paperView = ViewBindings.findChildViewById(rootView, id);
      if (paperView == null) {
        break missingId;
      }

      id = R.id.reviewItemTitle;
      View reviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemTitle == null) {
        break missingId;
      }
      // An exception from ColourOptionsBinding.bind is not caught here and reaches the caller
      // directly.
      ColourOptionsBinding binding_reviewItemTitle = ColourOptionsBinding.bind(reviewItemTitle);

      id = R.id.yearBottomText;
      MaterialTextView yearBottomText = ViewBindings.findChildViewById(rootView, id);
      if (yearBottomText == null) {
        break missingId;
      }

      id = R.id.yearBoxView;
      View yearBoxView = ViewBindings.findChildViewById(rootView, id);
      if (yearBoxView == null) {
        break missingId;
      }

      id = R.id.yearTopText;
      MaterialTextView yearTopText = ViewBindings.findChildViewById(rootView, id);
      if (yearTopText == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside container; both arguments are the same
      // object.
      return new LandscapeCalReviewItemBinding((ConstraintLayout) rootView, calMonthImage,
          calendarMonthRecyclerView, coverCoilView, container, pageBottomCoilView, pageTopCoilView,
          paperView, binding_reviewItemTitle, yearBottomText, yearBoxView, yearTopText);
    }
    // If, for example, paperView were absent while the five lookups before it succeeded, id would
    // equal R.id.paperView and getResourceName would put that id's full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
