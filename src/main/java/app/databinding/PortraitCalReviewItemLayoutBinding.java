/*
 * Maps the portrait_cal_review_item_layout layout onto typed fields: an image, a recycler view, a
 * plain view, an included layout kept as a nested binding, a Space and a text view. The root
 * itself is also exposed as container, so that field and getRoot return the same object. bind
 * looks up six children in a fixed order and builds the instance only when all exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class PortraitCalReviewItemLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView calMonthImage;

  @NonNull
  public final RecyclerView calendarMonthRecyclerView;

  /**
   * Not looked up by id: bind sets it to the root view, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View paperView;

  @NonNull
  public final ColourOptionsBinding reviewItemTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final MaterialTextView yearTextView;

  private PortraitCalReviewItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView calMonthImage,
      @NonNull RecyclerView calendarMonthRecyclerView, @NonNull ConstraintLayout container,
      @NonNull View paperView, @NonNull ColourOptionsBinding reviewItemTitle,
      @NonNull Space space, @NonNull MaterialTextView yearTextView) {
    this.rootView = rootView;
    this.calMonthImage = calMonthImage;
    this.calendarMonthRecyclerView = calendarMonthRecyclerView;
    this.container = container;
    this.paperView = paperView;
    this.reviewItemTitle = reviewItemTitle;
    this.space = space;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitCalReviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off and done below; a null parent with attachToParent true throws in
    // addView.
    View root = inflater.inflate(R.layout.portrait_cal_review_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortraitCalReviewItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A failed lookup breaks out with id set to the missing view's id; all-success returns from
    // inside the block.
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

      // Casting here, mid-sequence, means a root that is not a ConstraintLayout throws a
      // ClassCastException before paperView and the later lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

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
      // The field is typed by the included layout's binding class, bound here from the view found
      // under reviewItemTitle.
      ColourOptionsBinding binding_reviewItemTitle = ColourOptionsBinding.bind(reviewItemTitle);

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      MaterialTextView yearTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as container, so both fields refer to one
      // ConstraintLayout.
      return new PortraitCalReviewItemLayoutBinding((ConstraintLayout) rootView, calMonthImage,
          calendarMonthRecyclerView, container, paperView, binding_reviewItemTitle, space,
          yearTextView);
    }
    // Reached only by a break; id then holds the id of the failed lookup, resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
