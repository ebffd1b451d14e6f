/*
 * Binds a LinearLayout header root to the text view inside it; bind finds that view by the id
 * headerText, stores it in the field title, and throws NullPointerException naming the id if it is
 * absent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id headerText, even though the field is named title.
   */
  @NonNull
  public final AppCompatTextView title;

  private HeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView headerText) {
    this.rootView = rootView;
    this.title = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No inflate method is offered, so bind is called on a header view that is already inflated; a
   * root that is not a LinearLayout throws ClassCastException.
   */
  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerText;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, R.id.headerText);
      if (headerText == null) {
        break missingId;
      }

      return new HeaderLayoutBinding((LinearLayout) rootView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
