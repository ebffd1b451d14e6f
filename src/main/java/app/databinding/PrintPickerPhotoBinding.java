/*
 * Gives typed access to a photo picker cell: a thumbnail view and a selection overlay, both under
 * a FrameLayout root. inflate builds R.layout.print_picker_photo_layout and hands it to bind. bind
 * finds the thumbnail, then finds the selection view and wraps it in a CounterBinding. Only when
 * both lookups succeed does it return an instance; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class PrintPickerPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView pickerItemThumb;

  /**
   * A nested CounterBinding, not a raw view. It is built from the child with id selectionLayout,
   * so its views are reached through CounterBinding's fields.
   */
  @NonNull
  public final CounterBinding selectionLayout;

  private PrintPickerPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView pickerItemThumb, @NonNull CounterBinding selectionLayout) {
    this.rootView = rootView;
    this.pickerItemThumb = pickerItemThumb;
    this.selectionLayout = selectionLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintPickerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout params. attachToParent=true then
    // adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.print_picker_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintPickerPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.pickerItemThumb;
      SimpleDraweeView pickerItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemThumb == null) {
        break missingId;
      }

      id = R.id.selectionLayout;
      View selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
        break missingId;
      }
      // CounterBinding.bind runs only after selectionLayout was found, so an absent overlay is
      // reported under this layout's id.
      CounterBinding binding_selectionLayout = CounterBinding.bind(selectionLayout);

      // The root is cast to FrameLayout, so another root type throws ClassCastException here.
      return new PrintPickerPhotoBinding((FrameLayout) rootView, pickerItemThumb,
          binding_selectionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
