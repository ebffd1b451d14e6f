/*
 * Wraps an already inflated billing-verification error layout, looking up its message text and
 * retry button by ID and keeping them in the fields c and b. bind tries the message first, then
 * the retry button. The labelled block lets both lookups share one failure path, which throws
 * NullPointerException naming whichever ID was tried last.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BillingVerificationErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the button found under R.id.retryButton, assigned from the constructor's retryButton
   * argument.
   */
  @NonNull
  public final MaterialButton b;

  /**
   * Holds the text view found under R.id.message.
   */
  @NonNull
  public final MaterialTextView c;

  private BillingVerificationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton retryButton, @NonNull MaterialTextView message) {
    this.rootView = rootView;
    this.b = retryButton;
    this.c = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingVerificationErrorBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the missing
    // view: a present message with no retry button reports the retryButton resource name.
    int id;
    missingId: {
      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BillingVerificationErrorBinding((ConstraintLayout) rootView, retryButton, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
