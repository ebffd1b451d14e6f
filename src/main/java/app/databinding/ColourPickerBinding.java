/*
 * Gives typed access to the colour picker dialog layout: a RecyclerView, a divider, and two
 * included sub-layouts wrapped in their own binding classes. inflate loads the layout without
 * attaching it, optionally adds it to parent, then calls bind. bind looks up the four children in
 * a fixed order and reaches the constructor only when all four are present. The root must be a
 * LinearLayout, or the cast at the constructor call throws ClassCastException.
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

public final class ColourPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView coloursRecyclerView;

  @NonNull
  public final View divider;

  /**
   * This wraps the child with id globalSwitchLayout, so the views inside it are reached through
   * this nested binding rather than through fields of this class.
   */
  @NonNull
  public final GlobalSwitchItemBinding globalSwitch;

  @NonNull
  public final HeaderTextBinding header;

  private ColourPickerBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView coloursRecyclerView, @NonNull View divider,
      @NonNull GlobalSwitchItemBinding globalSwitch, @NonNull HeaderTextBinding header) {
    this.root = root;
    this.coloursRecyclerView = coloursRecyclerView;
    this.divider = divider;
    this.globalSwitch = globalSwitch;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ColourPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it below when attachToParent
    // is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_colour_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColourPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.coloursRecyclerView;
      RecyclerView coloursRecyclerView = ViewBindings.findChildViewById(rootView, R.id.coloursRecyclerView);
      if (coloursRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.globalSwitchLayout;
      View globalSwitchLayout = ViewBindings.findChildViewById(rootView, R.id.globalSwitchLayout);
      if (globalSwitchLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the container view is confirmed present, so a missing
      // container is reported by this method under the globalSwitchLayout id.
      GlobalSwitchItemBinding binding_globalSwitch = GlobalSwitchItemBinding.bind(globalSwitchLayout);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }
      // headerLayout is handled the same way and is checked last. If only it is absent, the
      // globalSwitch nested binding has already been built and is then discarded.
      HeaderTextBinding binding_header = HeaderTextBinding.bind(headerLayout);

      return new ColourPickerBinding((LinearLayout) rootView, coloursRecyclerView, divider,
          binding_globalSwitch, binding_header);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry. For
    // example, the name ends in id/divider when the RecyclerView is present but the divider is
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
