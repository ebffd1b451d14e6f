/*
 * Gives typed access to the story editor layout: a header include, a publish button, and title and
 * story text fields, each paired with its TextInputLayout. inflate builds the tree from
 * R.layout.activity_edit_story and passes it to bind. bind finds every required child by id, wraps
 * the header view in a HeaderLayoutBinding, and returns an instance only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ActivityEditStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view whose id is headerLayout; the field name differs from that
   * id.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final MaterialButton publishButton;

  @NonNull
  public final TextInputEditText storyEditText;

  @NonNull
  public final TextInputLayout storyTextInput;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final TextInputLayout titleTextInput;

  private ActivityEditStoryBinding(@NonNull LinearLayout rootView, @NonNull HeaderLayoutBinding header,
      @NonNull MaterialButton publishButton, @NonNull TextInputEditText storyEditText,
      @NonNull TextInputLayout storyTextInput, @NonNull TextInputEditText titleEditText,
      @NonNull TextInputLayout titleTextInput) {
    this.rootView = rootView;
    this.header = header;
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
  public static ActivityEditStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root itself. When attachToParent is true
    // the root is added below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The header is looked up first, so when several ids are missing, headerLayout is the one
    // reported. Each later view is checked only after all earlier ones were found.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header's binding is built at this point, before publishButton and the text fields are
      // looked up.
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(headerLayout);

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

      id = R.id.titleTextInput;
      TextInputLayout titleTextInput = ViewBindings.findChildViewById(rootView, id);
      if (titleTextInput == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type throws
      // ClassCastException here, even when every child was found.
      return new ActivityEditStoryBinding((LinearLayout) rootView, binding_header, publishButton,
          storyEditText, storyTextInput, titleEditText, titleTextInput);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
