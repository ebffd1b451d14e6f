/*
 * Binds a list-with-progress layout to typed views. inflate builds it and passes the root to bind,
 * which looks up the recycler, the progress bar and the floating button by id in that order. bind
 * returns a holder over a FrameLayout root. The first missing child ends bind with a
 * NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentGalleryPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView galleryPickerRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final FloatingActionButton nextButton;

  private FragmentGalleryPickerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView galleryPickerRecyclerView,
      @NonNull ContentLoadingProgressBar loadingProgress,
      @NonNull FloatingActionButton nextButton) {
    this.rootView = rootView;
    this.galleryPickerRecyclerView = galleryPickerRecyclerView;
    this.loadingProgress = loadingProgress;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself. The attach below is manual, so a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_gallery_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryPickerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out keeps id at the failed lookup; if loadingProgress and nextButton are both
    // absent, only loadingProgress is reported.
    missingId: {
      id = R.id.galleryPickerRecyclerView;
      RecyclerView galleryPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.nextButton;
      // The same id name is used in other layouts with other view types. Here the view under it
      // must be a FloatingActionButton, or the generic lookup fails with ClassCastException at
      // this assignment.
      FloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast runs only after all three lookups pass.
      return new FragmentGalleryPickerBinding((FrameLayout) rootView, galleryPickerRecyclerView,
          loadingProgress, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
