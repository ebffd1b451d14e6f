/*
 * Binds an existing view, with no inflate method, whose FrameLayout root holds a Button and a
 * TextView found under the ids error_button and error_message. bind looks them up in that order
 * and throws a NullPointerException naming the first id it cannot find; the cast to FrameLayout
 * happens only after both are found.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class ErrorLayoutBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final TextView errorMessage;

  private ErrorLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button errorButton,
      @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Looked up first, so if both views are absent the error names error_button.
      id = R.id.error_button;
      Button errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      return new ErrorLayoutBinding((FrameLayout) rootView, errorButton, errorMessage);
    }
    // Reached only by a break, with id holding the failed lookup's id, which is resolved to its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
