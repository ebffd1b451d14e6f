/*
 * Keeps typed references to a checkbox, a ViewPager2, a container and two nested bindings under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind finds five
 * ids in order and wraps two of the found views with CounterBinding2 and ToolbarBinding2. It
 * throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elnevex.android.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class PrintPickerZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox pickerCheckbox;

  /**
   * The result of CounterBinding2.bind on the view under setQuantityLayout. It is distinct from
   * setQuantityLayoutContainer, which is kept as the view itself.
   */
  @NonNull
  public final CounterBinding2 setQuantityLayout;

  @NonNull
  public final ConstraintLayout setQuantityLayoutContainer;

  @NonNull
  public final ToolbarBinding2 toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private PrintPickerZoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox pickerCheckbox, @NonNull CounterBinding2 setQuantityLayout,
      @NonNull ConstraintLayout setQuantityLayoutContainer,
      @NonNull ToolbarBinding2 toolbarLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pickerCheckbox = pickerCheckbox;
    this.setQuantityLayout = setQuantityLayout;
    this.setQuantityLayoutContainer = setQuantityLayoutContainer;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintPickerZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView does it when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_print_picker_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintPickerZoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out past the return, leaving id at the value that was
    // not found.
    missingId: {
      id = R.id.pickerCheckbox;
      MaterialCheckBox pickerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pickerCheckbox == null) {
        break missingId;
      }

      id = R.id.setQuantityLayout;
      View setQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (setQuantityLayout == null) {
        break missingId;
      }
      // Created right after its null check, before setQuantityLayoutContainer is looked up.
      CounterBinding2 binding_setQuantityLayout = CounterBinding2.bind(setQuantityLayout);

      id = R.id.setQuantityLayoutContainer;
      ConstraintLayout setQuantityLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (setQuantityLayoutContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbarLayout = ToolbarBinding2.bind(toolbarLayout);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PrintPickerZoomBinding((ConstraintLayout) rootView, pickerCheckbox,
          binding_setQuantityLayout, setQuantityLayoutContainer, binding_toolbarLayout, viewPager);
    }
    // For example, if viewPager is absent, every other lookup and both nested binds have already
    // run, and the message names viewPager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
