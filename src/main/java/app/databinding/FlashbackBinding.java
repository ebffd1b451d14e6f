/*
 * Keeps typed references to the views of a layout whose root is a ConstraintLayout, one of them
 * held as a nested binding. inflate builds the layout and passes its root to bind. The
 * one-argument inflate does this with no parent and no attaching. bind looks fourteen ids up in a
 * fixed order and wraps the view found under timeTravelLayout in an InfoRowsBinding. It then
 * either constructs the binding from all of them or throws a NullPointerException naming the first
 * id that had no matching view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FlashbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout blurredContainer;

  @NonNull
  public final AppCompatImageButton closeFlashbackButton;

  @NonNull
  public final ConstraintLayout controlsContainer;

  @NonNull
  public final FrameLayout flashbackPhotosContainer;

  @NonNull
  public final MaterialButton placeholderButton;

  @NonNull
  public final AppCompatImageButton placeholderCloseButton;

  @NonNull
  public final ConstraintLayout placeholderContainer;

  @NonNull
  public final MaterialTextView placeholderDescription;

  @NonNull
  public final MaterialTextView placeholderTitle;

  @NonNull
  public final AppCompatImageButton resumeButton;

  @NonNull
  public final MaterialTextView resumeTextView;

  @NonNull
  public final AppCompatImageButton seeTimelineButton;

  @NonNull
  public final MaterialTextView seeTimelineTextView;

  /**
   * Holds the result of InfoRowsBinding.bind on the view found under the timeTravelLayout id, not
   * that view itself.
   */
  @NonNull
  public final InfoRowsBinding timeTravelLayout;

  /**
   * Private; bind is the only caller and passes each argument only after its null check.
   */
  private FlashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout blurredContainer, @NonNull AppCompatImageButton closeFlashbackButton,
      @NonNull ConstraintLayout controlsContainer,
      @NonNull FrameLayout flashbackPhotosContainer, @NonNull MaterialButton placeholderButton,
      @NonNull AppCompatImageButton placeholderCloseButton,
      @NonNull ConstraintLayout placeholderContainer,
      @NonNull MaterialTextView placeholderDescription, @NonNull MaterialTextView placeholderTitle,
      @NonNull AppCompatImageButton resumeButton, @NonNull MaterialTextView resumeTextView,
      @NonNull AppCompatImageButton seeTimelineButton,
      @NonNull MaterialTextView seeTimelineTextView, @NonNull InfoRowsBinding timeTravelLayout) {
    this.rootView = rootView;
    this.blurredContainer = blurredContainer;
    this.closeFlashbackButton = closeFlashbackButton;
    this.controlsContainer = controlsContainer;
    this.flashbackPhotosContainer = flashbackPhotosContainer;
    this.placeholderButton = placeholderButton;
    this.placeholderCloseButton = placeholderCloseButton;
    this.placeholderContainer = placeholderContainer;
    this.placeholderDescription = placeholderDescription;
    this.placeholderTitle = placeholderTitle;
    this.resumeButton = resumeButton;
    this.resumeTextView = resumeTextView;
    this.seeTimelineButton = seeTimelineButton;
    this.seeTimelineTextView = seeTimelineTextView;
    this.timeTravelLayout = timeTravelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent the root gets no layout params from
    // one, and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView does it below when asked, and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_flashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out past the return, leaving id set to the id that was
    // not found.
    missingId: {
      id = R.id.blurredContainer;
      FrameLayout blurredContainer = ViewBindings.findChildViewById(rootView, id);
      if (blurredContainer == null) {
        break missingId;
      }

      id = R.id.closeFlashbackButton;
      AppCompatImageButton closeFlashbackButton = ViewBindings.findChildViewById(rootView, id);
      if (closeFlashbackButton == null) {
        break missingId;
      }

      id = R.id.controlsContainer;
      ConstraintLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.flashbackPhotosContainer;
      FrameLayout flashbackPhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (flashbackPhotosContainer == null) {
        break missingId;
      }

      id = R.id.placeholderButton;
      MaterialButton placeholderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderButton == null) {
        break missingId;
      }

      id = R.id.placeholderCloseButton;
      AppCompatImageButton placeholderCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCloseButton == null) {
        break missingId;
      }

      id = R.id.placeholderContainer;
      ConstraintLayout placeholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.placeholderDescription;
      MaterialTextView placeholderDescription = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDescription == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      MaterialTextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.resumeButton;
      AppCompatImageButton resumeButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.resumeTextView;
      MaterialTextView resumeTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTextView == null) {
        break missingId;
      }

      id = R.id.seeTimelineButton;
      AppCompatImageButton seeTimelineButton = ViewBindings.findChildViewById(rootView, id);
      if (seeTimelineButton == null) {
        break missingId;
      }

      id = R.id.seeTimelineTextView;
      MaterialTextView seeTimelineTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeTimelineTextView == null) {
        break missingId;
      }

      id = R.id.timeTravelLayout;
      // Found as a plain View because only the InfoRowsBinding built from it is stored.
      View timeTravelLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeTravelLayout == null) {
        break missingId;
      }
      // Created only once its root view is known to be non-null, and before the constructor runs.
      InfoRowsBinding binding_timeTravelLayout = InfoRowsBinding.bind(timeTravelLayout);

      // Reached only when all fourteen lookups succeeded. The ConstraintLayout cast comes last, so
      // a root of another type fails with ClassCastException only after every child was found.
      return new FlashbackBinding((ConstraintLayout) rootView, blurredContainer,
          closeFlashbackButton, controlsContainer, flashbackPhotosContainer, placeholderButton,
          placeholderCloseButton, placeholderContainer, placeholderDescription, placeholderTitle,
          resumeButton, resumeTextView, seeTimelineButton, seeTimelineTextView,
          binding_timeTravelLayout);
    }
    // For example, if placeholderTitle is absent, id still holds R.id.placeholderTitle and the
    // message names that resource; later ids such as resumeButton are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
