/*
 * Wraps a preview layout rooted in a ConstraintLayout and holds its checkbox and ViewPager2 as
 * final fields. inflate builds the tree from fragment_gallery_preview and passes its root to bind.
 * bind looks up each child by id in a fixed order and returns a binding only when both are found;
 * otherwise it throws, naming the first id that was absent.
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

public final class GalleryPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox pickerCheckbox;

  @NonNull
  public final ViewPager2 viewPager;

  private GalleryPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox pickerCheckbox, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pickerCheckbox = pickerCheckbox;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attaching is
    // done below instead, so root is the inflated layout itself and not parent.
    View root = inflater.inflate(R.layout.fragment_gallery_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.pickerCheckbox;
      MaterialCheckBox pickerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pickerCheckbox == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new GalleryPreviewBinding((ConstraintLayout) rootView, pickerCheckbox, viewPager);
    }
    // id still holds the last id tried, so with the checkbox found and the pager absent the
    // message ends with the viewPager resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
