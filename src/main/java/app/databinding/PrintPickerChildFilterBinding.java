/*
 * Inflates the activity_print_picker_child_filter layout, whose root is a LinearLayout, and binds
 * a RecyclerView, a select-all button and a toolbar child wrapped in a ToolbarBinding3. Both
 * inflate overloads end in bind, which looks up each child by ID, throws on the first absent one
 * and otherwise calls the private constructor. Callers holding an inflated view may call bind
 * directly.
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

public final class PrintPickerChildFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childrenRecyclerView;

  @NonNull
  public final MaterialButton selectAllButton;

  @NonNull
  public final ToolbarBinding3 toolbarLayout;

  private PrintPickerChildFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childrenRecyclerView, @NonNull MaterialButton selectAllButton,
      @NonNull ToolbarBinding3 toolbarLayout) {
    this.rootView = rootView;
    this.childrenRecyclerView = childrenRecyclerView;
    this.selectAllButton = selectAllButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintPickerChildFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintPickerChildFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // attaching it; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_print_picker_child_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintPickerChildFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checked in the order written; if the RecyclerView and the button are both missing, only
    // childrenRecyclerView is named.
    missingId: {
      id = R.id.childrenRecyclerView;
      RecyclerView childrenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childrenRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectAllButton;
      MaterialButton selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is replaced by the binding ToolbarBinding3.bind returns, and anything
      // that call throws propagates from here.
      ToolbarBinding3 binding_toolbarLayout = ToolbarBinding3.bind(toolbarLayout);

      // The root must be a LinearLayout; this cast runs only after every lookup has succeeded.
      return new PrintPickerChildFilterBinding((LinearLayout) rootView, childrenRecyclerView,
          selectAllButton, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
