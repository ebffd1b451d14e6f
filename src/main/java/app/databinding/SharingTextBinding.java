/*
 * Wraps an already inflated layout with a RelativeLayout root and exposes its two text views as
 * final fields. No inflate method is offered; callers inflate elsewhere and call bind, which looks
 * up both views by ID, throws on the first absent one, and otherwise calls the private
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class SharingTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ageSharingTextView;

  @NonNull
  public final AppCompatTextView yearSharingTextView;

  private SharingTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView ageSharingTextView,
      @NonNull AppCompatTextView yearSharingTextView) {
    this.rootView = rootView;
    this.ageSharingTextView = ageSharingTextView;
    this.yearSharingTextView = yearSharingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // ageSharingTextView is checked first; if it is missing, yearSharingTextView is never searched
    // and the message names only ageSharingTextView.
    missingId: {
      id = R.id.ageSharingTextView;
      AppCompatTextView ageSharingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageSharingTextView == null) {
        break missingId;
      }

      id = R.id.yearSharingTextView;
      AppCompatTextView yearSharingTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearSharingTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after both lookups succeed.
      return new SharingTextBinding((RelativeLayout) rootView, ageSharingTextView,
          yearSharingTextView);
    }
    // Reached only via break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
