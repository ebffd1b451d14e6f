/*
 * Binds one upload list row whose root is a SwipeRevealLayout, giving typed access to its delete
 * views, thumbnail and story views, title input, AnimatedHeartButton, progress bar and icons. bind
 * resolves thirteen children by id in order and reuses the root for the swipeRevealLayout field,
 * so thirteen lookups feed fourteen public view fields. The first child that is not found ends the
 * block and is reported by resource name in a NullPointerException. Otherwise each field is set
 * once in the constructor and never changes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.timeline.AnimatedHeartButton;
import com.elnevex.android.feature.transformations.TransformationsLayout;
import com.elnevex.android.feature.upload.uploadprogress.uploadslist.TextInputEditTextWithBackPressEvent;
import com.elnevex.android.ui.swipetodelete.SwipeRevealLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class UploadListItemBinding implements ViewBinding {
  /**
   * rootView and swipeRevealLayout refer to the same object, because bind passes one cast root
   * into both constructor slots.
   */
  private final SwipeRevealLayout rootView;

  public final AppCompatImageView deleteIcon;

  public final MaterialTextView deleteTextView;

  /**
   * Typed as plain View, so only generic View methods are available on it.
   */
  public final View disableItemLayout;

  public final AppCompatTextView storyContainer;

  public final SwipeRevealLayout swipeRevealLayout;

  public final LinearLayout swipeToDeleteLayout;

  public final AppCompatImageView thumbContainer;

  public final TextInputEditTextWithBackPressEvent titleEditText;

  public final TextInputLayout titleTextInput;

  public final TransformationsLayout transformationContainer;

  public final AnimatedHeartButton uploadFavButton;

  public final ProgressBar uploadProgress;

  public final AppCompatImageView uploadProgressIcon;

  public final AppCompatImageView videoIcon;

  private UploadListItemBinding(SwipeRevealLayout rootView, AppCompatImageView deleteIcon,
      MaterialTextView deleteTextView, View disableItemLayout, AppCompatTextView storyContainer,
      SwipeRevealLayout swipeRevealLayout, LinearLayout swipeToDeleteLayout,
      AppCompatImageView thumbContainer, TextInputEditTextWithBackPressEvent titleEditText,
      TextInputLayout titleTextInput, TransformationsLayout transformationContainer,
      AnimatedHeartButton uploadFavButton, ProgressBar uploadProgress,
      AppCompatImageView uploadProgressIcon, AppCompatImageView videoIcon) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.deleteTextView = deleteTextView;
    this.disableItemLayout = disableItemLayout;
    this.storyContainer = storyContainer;
    this.swipeRevealLayout = swipeRevealLayout;
    this.swipeToDeleteLayout = swipeToDeleteLayout;
    this.thumbContainer = thumbContainer;
    this.titleEditText = titleEditText;
    this.titleTextInput = titleTextInput;
    this.transformationContainer = transformationContainer;
    this.uploadFavButton = uploadFavButton;
    this.uploadProgress = uploadProgress;
    this.uploadProgressIcon = uploadProgressIcon;
    this.videoIcon = videoIcon;
  }

  @Override
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind is offered here, so the caller supplies a row view that has already been inflated.
   */
  public static UploadListItemBinding bind(View rootView) {
    // id tracks the current lookup so that the code after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.deleteIcon;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.deleteTextView;
      MaterialTextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.disableItemLayout;
      View disableItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableItemLayout == null) {
        break missingId;
      }

      id = R.id.storyContainer;
      AppCompatTextView storyContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyContainer == null) {
        break missingId;
      }

      // The root is cast here, not looked up, because the root itself is the SwipeRevealLayout.
      // The cast runs only after the first four children are found, so a missing one of those
      // still gives the missing-view exception before any ClassCastException from a wrong root
      // type.
      SwipeRevealLayout swipeEvent = (SwipeRevealLayout) rootView;

      id = R.id.swipeToDeleteLayout;
      LinearLayout swipeToDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToDeleteLayout == null) {
        break missingId;
      }

      id = R.id.thumbContainer;
      AppCompatImageView thumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbContainer == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      TextInputEditTextWithBackPressEvent titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleTextInput;
      TextInputLayout titleTextInput = ViewBindings.findChildViewById(rootView, id);
      if (titleTextInput == null) {
        break missingId;
      }

      id = R.id.transformationContainer;
      TransformationsLayout transformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (transformationContainer == null) {
        break missingId;
      }

      id = R.id.uploadFavButton;
      AnimatedHeartButton uploadFavButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadFavButton == null) {
        break missingId;
      }

      id = R.id.uploadProgress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.uploadProgressIcon;
      AppCompatImageView uploadProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressIcon == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      AppCompatImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The same swipeEvent reference fills both the root and the swipeRevealLayout parameter, so
      // getRoot() and the public field return one view.
      return new UploadListItemBinding(swipeEvent, deleteIcon, deleteTextView,
          disableItemLayout, storyContainer, swipeEvent, swipeToDeleteLayout, thumbContainer,
          titleEditText, titleTextInput, transformationContainer, uploadFavButton, uploadProgress,
          uploadProgressIcon, videoIcon);
    }
    // If every lookup up to uploadProgress succeeds but uploadProgressIcon is not found, id here
    // is R.id.uploadProgressIcon and the message ends with its id/uploadProgressIcon resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
