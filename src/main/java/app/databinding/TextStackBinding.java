/*
 * Gives typed access to a LinearLayout holding four text views. There is no inflate method, so the
 * caller must already hold the view and pass it to bind. bind looks up the four texts in order and
 * builds the binding only when all are present; otherwise it throws NullPointerException naming
 * the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class TextStackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The three bottom texts are searched before topText1, which is the reverse of the names'
   * top-to-bottom order. A view lacking both bottomText1 and topText1 is therefore reported under
   * bottomText1.
   */
  @NonNull
  public final MaterialTextView bottomText1;

  @NonNull
  public final MaterialTextView bottomText2;

  @NonNull
  public final MaterialTextView bottomText3;

  @NonNull
  public final MaterialTextView topText1;

  private TextStackBinding(@NonNull LinearLayout root, @NonNull MaterialTextView bottomText1,
      @NonNull MaterialTextView bottomText2, @NonNull MaterialTextView bottomText3,
      @NonNull MaterialTextView topText1) {
    this.root = root;
    this.bottomText1 = bottomText1;
    this.bottomText2 = bottomText2;
    this.bottomText3 = bottomText3;
    this.topText1 = topText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextStackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bottomText1;
      MaterialTextView bottomText1 = ViewBindings.findChildViewById(rootView, R.id.bottomText1);
      if (bottomText1 == null) {
        break missingId;
      }

      id = R.id.bottomText2;
      MaterialTextView bottomText2 = ViewBindings.findChildViewById(rootView, R.id.bottomText2);
      if (bottomText2 == null) {
        break missingId;
      }

      id = R.id.bottomText3;
      MaterialTextView bottomText3 = ViewBindings.findChildViewById(rootView, R.id.bottomText3);
      if (bottomText3 == null) {
        break missingId;
      }

      id = R.id.topText1;
      MaterialTextView topText1 = ViewBindings.findChildViewById(rootView, R.id.topText1);
      if (topText1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // all four text views were found.
      return new TextStackBinding((LinearLayout) rootView, bottomText1, bottomText2, bottomText3,
          topText1);
    }
    // Example: bottomText1 and bottomText2 present but bottomText3 absent leaves id at
    // R.id.bottomText3. The message names that entry, and topText1 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
