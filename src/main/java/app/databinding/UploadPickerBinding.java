/*
 * Keeps typed references to a RecyclerView and four nested bindings inside a LinearLayout root.
 * inflate builds the layout and passes its root to bind; the one-argument form does this without a
 * parent. bind finds five ids in order and wraps four of the found views with HeightItemBinding,
 * UploadPickerBinding2, StoryItemBinding and WeightItemBinding. It either builds the binding or
 * throws a NullPointerException naming the first id with no matching view.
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

public final class UploadPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeightItemBinding heightPickerItemLayout;

  @NonNull
  public final UploadPickerBinding2 pickerHeader;

  @NonNull
  public final StoryItemBinding storyPickerItemLayout;

  @NonNull
  public final RecyclerView uploadPickerRecyclerView;

  @NonNull
  public final WeightItemBinding weightPickerItemLayout;

  /**
   * Private; only bind calls it, after every lookup has passed its null check. Of the five child
   * arguments only uploadPickerRecyclerView is a view; the rest are nested bindings.
   */
  private UploadPickerBinding(@NonNull LinearLayout rootView,
      @NonNull HeightItemBinding heightPickerItemLayout,
      @NonNull UploadPickerBinding2 pickerHeader,
      @NonNull StoryItemBinding storyPickerItemLayout,
      @NonNull RecyclerView uploadPickerRecyclerView,
      @NonNull WeightItemBinding weightPickerItemLayout) {
    this.rootView = rootView;
    this.heightPickerItemLayout = heightPickerItemLayout;
    this.pickerHeader = pickerHeader;
    this.storyPickerItemLayout = storyPickerItemLayout;
    this.uploadPickerRecyclerView = uploadPickerRecyclerView;
    this.weightPickerItemLayout = weightPickerItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView does it when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out past the return, leaving id at the value that was
    // not found.
    missingId: {
      id = R.id.heightPickerItemLayout;
      View heightPickerItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightPickerItemLayout == null) {
        break missingId;
      }
      // Bound as soon as its view is found, so this nested bind runs before pickerHeader is looked
      // up.
      HeightItemBinding binding_heightPickerItemLayout = HeightItemBinding.bind(heightPickerItemLayout);

      id = R.id.pickerHeader;
      View pickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (pickerHeader == null) {
        break missingId;
      }
      UploadPickerBinding2 binding_pickerHeader = UploadPickerBinding2.bind(pickerHeader);

      id = R.id.storyPickerItemLayout;
      View storyPickerItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyPickerItemLayout == null) {
        break missingId;
      }
      StoryItemBinding binding_storyPickerItemLayout = StoryItemBinding.bind(storyPickerItemLayout);

      id = R.id.uploadPickerRecyclerView;
      RecyclerView uploadPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.weightPickerItemLayout;
      View weightPickerItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightPickerItemLayout == null) {
        break missingId;
      }
      WeightItemBinding binding_weightPickerItemLayout = WeightItemBinding.bind(weightPickerItemLayout);

      // The LinearLayout cast is the last step; a root of another type fails with
      // ClassCastException after all lookups and nested binds have run.
      return new UploadPickerBinding((LinearLayout) rootView, binding_heightPickerItemLayout,
          binding_pickerHeader, binding_storyPickerItemLayout, uploadPickerRecyclerView,
          binding_weightPickerItemLayout);
    }
    // For example, a missing uploadPickerRecyclerView leaves id at R.id.uploadPickerRecyclerView
    // after three nested bindings were already built, and weightPickerItemLayout is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
