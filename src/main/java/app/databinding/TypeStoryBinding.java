/*
 * Binds the activity_type_story layout to typed fields for a nested header, a publish button, and
 * title and story inputs, each with its TextInputEditText and TextInputLayout. Either inflate
 * overload builds the tree and passes its root to bind. bind checks headerLayout first and then
 * the five other children in order, wrapping the header view in a HeaderLayoutBinding. The private
 * constructor runs only when all are present; otherwise the first missing id is reported.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TypeStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built from the headerLayout child rather than the view.
   */
  @NonNull
  public final HeaderLayoutBinding headerBinding;

  @NonNull
  public final MaterialButton publishButton;

  /**
   * Paired with storyTextInput. Both are looked up separately, so a layout must provide each id
   * even if one view sits inside the other.
   */
  @NonNull
  public final TextInputEditText storyEditText;

  @NonNull
  public final TextInputLayout storyTextInput;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final TextInputLayout titleTextInput;

  private TypeStoryBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderLayoutBinding headerBinding, @NonNull MaterialButton publishButton,
      @NonNull TextInputEditText storyEditText, @NonNull TextInputLayout storyTextInput,
      @NonNull TextInputEditText titleEditText, @NonNull TextInputLayout titleTextInput) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.publishButton = publishButton;
    this.storyEditText = storyEditText;
    this.storyTextInput = storyTextInput;
    this.titleEditText = titleEditText;
    this.titleTextInput = titleTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_type_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeStoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked first here, so a tree missing both the header and any text field reports
      // headerLayout.
      id = R.id.headerLayout;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs only after headerView passed its null check, so the nested bind never gets null from
      // this path.
      HeaderLayoutBinding headerBinding = HeaderLayoutBinding.bind(headerView);

      id = R.id.publishButton;
      MaterialButton publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.storyEditText;
      TextInputEditText storyEditText = ViewBindings.findChildViewById(rootView, id);
      if (storyEditText == null) {
        break missingId;
      }

      id = R.id.storyTextInput;
      TextInputLayout storyTextInput = ViewBindings.findChildViewById(rootView, id);
      if (storyTextInput == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      TextInputEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      // Last check. If every earlier id was found but this one is not, the message names
      // titleTextInput.
      id = R.id.titleTextInput;
      TextInputLayout titleTextInput = ViewBindings.findChildViewById(rootView, id);
      if (titleTextInput == null) {
        break missingId;
      }

      // All six lookups succeeded. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new TypeStoryBinding((LinearLayout) rootView, headerBinding, publishButton,
          storyEditText, storyTextInput, titleEditText, titleTextInput);
    }
    // Converts the failing id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
