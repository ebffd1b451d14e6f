/*
 * Holds typed references to the views of the activity_tag_weight layout: a RecyclerView, a date
 * text field and its layout, a next button, and two included sub-layouts bound through
 * DividerTitleBinding and HeaderLayoutBinding. inflate builds the tree from that layout and passes
 * its root to bind. bind resolves each view by id in turn and returns an instance only when every
 * one exists. Otherwise it throws NullPointerException with the resource name of the first id it
 * could not find.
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

public final class ActivityTagWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from its layout id: bind fills it from R.id.childrenRecyclerView.
   */
  @NonNull
  public final RecyclerView childrenRecycler;

  @NonNull
  public final TextInputEditText dateEditText;

  @NonNull
  public final TextInputLayout dateTextInput;

  /**
   * divider and headerLayout are nested bindings for included layouts, each built by calling that
   * binding's own bind on the view that was found.
   */
  @NonNull
  public final DividerTitleBinding divider;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final MaterialButton nextButton;

  private ActivityTagWeightBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childrenRecycler, @NonNull TextInputEditText dateEditText,
      @NonNull TextInputLayout dateTextInput, @NonNull DividerTitleBinding divider,
      @NonNull HeaderLayoutBinding headerLayout, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.childrenRecycler = childrenRecycler;
    this.dateEditText = dateEditText;
    this.dateTextInput = dateTextInput;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root even when a parent is given; a
    // true attachToParent then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tag_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagWeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the first
      // one here, childrenRecyclerView, not a later id.
      id = R.id.childrenRecyclerView;
      RecyclerView childrenRecycler = ViewBindings.findChildViewById(rootView, R.id.childrenRecyclerView);
      if (childrenRecycler == null) {
        break missingId;
      }

      id = R.id.dateEditText;
      TextInputEditText dateEditText = ViewBindings.findChildViewById(rootView, R.id.dateEditText);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.dateTextInput;
      TextInputLayout dateTextInput = ViewBindings.findChildViewById(rootView, R.id.dateTextInput);
      if (dateTextInput == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }
      // DividerTitleBinding.bind can throw for its own missing children, which stops bind before
      // headerLayout and nextButton are looked up.
      DividerTitleBinding binding_divider = DividerTitleBinding.bind(divider);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, R.id.nextButton);
      if (nextButton == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the layout's root is
      // some other type.
      return new ActivityTagWeightBinding((LinearLayout) rootView, childrenRecycler, dateEditText,
          dateTextInput, binding_divider, binding_headerLayout, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
