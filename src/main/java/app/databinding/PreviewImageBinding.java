/*
 * Binds the fragment_preview_image layout to typed fields: a FrameLayout container, a preview
 * child typed only as View, and an ExoPlayer StyledPlayerView. inflate builds the tree without
 * letting the inflater attach it and hands the root to bind. bind finds the three children in
 * order, throws if one is missing, and casts the root to ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class PreviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * Held as plain View, so any view class with the previewImage id passes the lookup. Callers
   * needing a specific type must cast.
   */
  @NonNull
  public final View previewImage;

  @NonNull
  public final StyledPlayerView previewPlayerView;

  private PreviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout playerContainer, @NonNull View previewImage,
      @NonNull StyledPlayerView previewPlayerView) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.previewImage = previewImage;
    this.previewPlayerView = previewPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.previewImage;
      View previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewPlayerView;
      // The assignment casts the found view to StyledPlayerView, so a view of another class under
      // this id throws ClassCastException here rather than breaking out.
      StyledPlayerView previewPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (previewPlayerView == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must be a ConstraintLayout.
      return new PreviewImageBinding((ConstraintLayout) rootView, playerContainer, previewImage,
          previewPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
