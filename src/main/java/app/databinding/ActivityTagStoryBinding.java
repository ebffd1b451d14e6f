/*
 * Maps the activity_tag_story layout onto typed fields: a recycler view, a date input layout with
 * its edit text, a button, and two included layouts kept as nested bindings. bind finds the six
 * children in a fixed order and wraps the header and divider through their own bind methods. It
 * constructs the instance only when all six are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityTagStoryBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childrenRecyclerView;

  @NonNull
  public final TextInputEditText dateEditText;

  @NonNull
  public final TextInputLayout dateTextInput;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final DividerTitleBinding tagStoryDivider;

  private ActivityTagStoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childrenRecyclerView, @NonNull TextInputEditText dateEditText,
      @NonNull TextInputLayout dateTextInput, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull MaterialButton nextButton, @NonNull DividerTitleBinding tagStoryDivider) {
    this.rootView = rootView;
    this.childrenRecyclerView = childrenRecyclerView;
    this.dateEditText = dateEditText;
    this.dateTextInput = dateTextInput;
    this.headerLayout = headerLayout;
    this.nextButton = nextButton;
    this.tagStoryDivider = tagStoryDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root afterwards if asked, so parent only shapes
    // the root's layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tag_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagStoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A lookup that returns null breaks out with id still set to that view's id; success returns
    // from inside the block.
    missingId: {
      id = R.id.childrenRecyclerView;
      RecyclerView childrenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childrenRecyclerView == null) {
        break missingId;
      }

      id = R.id.dateEditText;
      TextInputEditText dateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.dateTextInput;
      TextInputLayout dateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dateTextInput == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Binding here, between lookups, means an exception from HeaderLayoutBinding.bind ends the
      // method before nextButton and tagStoryDivider are searched.
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tagStoryDivider;
      View tagStoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (tagStoryDivider == null) {
        break missingId;
      }
      // The divider view is found by id in rootView and then wrapped, so the field exposes its
      // binding rather than the raw view.
      DividerTitleBinding binding_tagStoryDivider = DividerTitleBinding.bind(tagStoryDivider);

      // The cast to LinearLayout happens only now, so a wrong root type shows up as a
      // ClassCastException after all lookups pass.
      return new ActivityTagStoryBinding((LinearLayout) rootView, childrenRecyclerView,
          dateEditText, dateTextInput, binding_headerLayout, nextButton, binding_tagStoryDivider);
    }
    // Converts the numeric id of the failed lookup to its resource name, of the form
    // package:id/name, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
