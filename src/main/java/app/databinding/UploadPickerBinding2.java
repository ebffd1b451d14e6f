/*
 * Wraps an already inflated upload picker header: a close button, a title and an optional divider
 * under a ConstraintLayout root. bind requires the first two children and throws naming the first
 * absent one. The divider is looked up without setting id or breaking, so its absence leaves the
 * field null instead of failing. Callers must null-check uploadPickerTitleVerticalDivider before
 * using it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class UploadPickerBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton uploadPickerCloseButton;

  @NonNull
  public final AppCompatTextView uploadPickerTitle;

  /**
   * This field is null when the bound layout has no view with this id; it is the only nullable
   * field here.
   */
  @Nullable
  public final View uploadPickerTitleVerticalDivider;

  private UploadPickerBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton uploadPickerCloseButton,
      @NonNull AppCompatTextView uploadPickerTitle,
      @Nullable View uploadPickerTitleVerticalDivider) {
    this.rootView = rootView;
    this.uploadPickerCloseButton = uploadPickerCloseButton;
    this.uploadPickerTitle = uploadPickerTitle;
    this.uploadPickerTitleVerticalDivider = uploadPickerTitleVerticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPickerBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Only two lookups can break, so the exception can name uploadPickerCloseButton or
    // uploadPickerTitle but never the divider.
    missingId: {
      id = R.id.uploadPickerCloseButton;
      AppCompatImageButton uploadPickerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadPickerCloseButton == null) {
        break missingId;
      }

      id = R.id.uploadPickerTitle;
      AppCompatTextView uploadPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadPickerTitle == null) {
        break missingId;
      }

      // The divider is optional and may be absent from some layout variants.
      View uploadPickerTitleVerticalDivider = ViewBindings.findChildViewById(rootView, R.id.uploadPickerTitleVerticalDivider);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when both
      // required children exist.
      return new UploadPickerBinding2((ConstraintLayout) rootView, uploadPickerCloseButton,
          uploadPickerTitle, uploadPickerTitleVerticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
