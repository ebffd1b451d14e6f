/*
 * Binds an already inflated view whose root is a RelativeLayout and exposes its age and year text
 * views. There is no inflate method, so callers must inflate the layout themselves and then call
 * bind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class AgeYearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView ageTextView;

  @NonNull
  public final MaterialTextView yearTextView;

  private AgeYearBinding(@NonNull RelativeLayout rootView, @NonNull MaterialTextView ageTextView,
      @NonNull MaterialTextView yearTextView) {
    this.rootView = rootView;
    this.ageTextView = ageTextView;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static AgeYearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // Age is checked first, so if both views are absent the message names ageTextView.
      id = R.id.ageTextView;
      MaterialTextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      MaterialTextView yearTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout, even when both
      // children were found.
      return new AgeYearBinding((RelativeLayout) rootView, ageTextView, yearTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
