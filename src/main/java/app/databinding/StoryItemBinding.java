/*
 * Binds an existing story item view, with no inflate method: a ConstraintLayout root holding a
 * SimpleDraweeView from the Fresco library and a text view. bind finds the icon, then the text,
 * and builds the instance only when both exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class StoryItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView storyIcon;

  @NonNull
  public final AppCompatTextView storyTextView;

  private StoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView storyIcon, @NonNull AppCompatTextView storyTextView) {
    this.rootView = rootView;
    this.storyIcon = storyIcon;
    this.storyTextView = storyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.storyIcon;
      SimpleDraweeView storyIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyIcon == null) {
        break missingId;
      }

      id = R.id.storyTextView;
      AppCompatTextView storyTextView = ViewBindings.findChildViewById(rootView, id);
      if (storyTextView == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a wrong root type throws a
      // ClassCastException rather than the missing-view error.
      return new StoryItemBinding((ConstraintLayout) rootView, storyIcon, storyTextView);
    }
    // Example: with storyIcon present but storyTextView absent, id is R.id.storyTextView here and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
