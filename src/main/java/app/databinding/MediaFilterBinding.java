/*
 * Gives typed access to nineteen child views of a media filter view whose root must be a
 * ConstraintLayout. There is no inflate method, so callers pass in a view that already exists.
 * bind looks each child up by resource id in a fixed order, stops at the first one absent and
 * throws a NullPointerException naming it. Only when all nineteen are found does the private
 * constructor run, so a returned instance has no null field. Four name groups, heightAndWeight,
 * photos, stories and videos, each contribute a MaterialCheckBox, a ConstraintLayout and a
 * MaterialTextView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class MediaFilterBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialTextView filteredMediaText;

  /**
   * Each of the four groups is three independent lookups; nothing here links a checkbox to the
   * layout or text of its own group, so callers pair them by field name.
   */
  @NonNull public final MaterialCheckBox heightAndWeightCheckbox;

  @NonNull public final ConstraintLayout heightAndWeightMedia;

  @NonNull public final MaterialTextView heightAndWeightText;

  @NonNull public final AppCompatImageView mediaArrow;

  @NonNull public final FrameLayout mediaButtonLayout;

  @NonNull public final ConstraintLayout mediaClickableLayout;

  @NonNull public final AppCompatImageView mediaIcon;

  @NonNull public final LinearLayout mediaList;

  @NonNull public final MaterialTextView mediaTitle;

  @NonNull public final MaterialCheckBox photosCheckbox;

  @NonNull public final ConstraintLayout photosMedia;

  @NonNull public final MaterialTextView photosText;

  @NonNull public final MaterialCheckBox storiesCheckbox;

  @NonNull public final ConstraintLayout storiesMedia;

  @NonNull public final MaterialTextView storiesText;

  @NonNull public final MaterialCheckBox videosCheckbox;

  @NonNull public final ConstraintLayout videosMedia;

  @NonNull public final MaterialTextView videosText;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it passes in views
   * already checked for null, in the same order as the fields.
   */
  private MediaFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView filteredMediaText,
      @NonNull MaterialCheckBox heightAndWeightCheckbox,
      @NonNull ConstraintLayout heightAndWeightMedia, @NonNull MaterialTextView heightAndWeightText,
      @NonNull AppCompatImageView mediaArrow, @NonNull FrameLayout mediaButtonLayout,
      @NonNull ConstraintLayout mediaClickableLayout, @NonNull AppCompatImageView mediaIcon,
      @NonNull LinearLayout mediaList, @NonNull MaterialTextView mediaTitle,
      @NonNull MaterialCheckBox photosCheckbox, @NonNull ConstraintLayout photosMedia,
      @NonNull MaterialTextView photosText, @NonNull MaterialCheckBox storiesCheckbox,
      @NonNull ConstraintLayout storiesMedia, @NonNull MaterialTextView storiesText,
      @NonNull MaterialCheckBox videosCheckbox, @NonNull ConstraintLayout videosMedia,
      @NonNull MaterialTextView videosText) {
    this.rootView = rootView;
    this.filteredMediaText = filteredMediaText;
    this.heightAndWeightCheckbox = heightAndWeightCheckbox;
    this.heightAndWeightMedia = heightAndWeightMedia;
    this.heightAndWeightText = heightAndWeightText;
    this.mediaArrow = mediaArrow;
    this.mediaButtonLayout = mediaButtonLayout;
    this.mediaClickableLayout = mediaClickableLayout;
    this.mediaIcon = mediaIcon;
    this.mediaList = mediaList;
    this.mediaTitle = mediaTitle;
    this.photosCheckbox = photosCheckbox;
    this.photosMedia = photosMedia;
    this.photosText = photosText;
    this.storiesCheckbox = storiesCheckbox;
    this.storiesMedia = storiesMedia;
    this.storiesText = storiesText;
    this.videosCheckbox = videosCheckbox;
    this.videosMedia = videosMedia;
    this.videosText = videosText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFilterBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The lookups follow the fields' alphabetical order. The first null breaks out with id naming
    // that view, and every view after it is never searched, so at most one absent id is reported
    // per call.
    missingId: {
      id = R.id.filteredMediaText;
      MaterialTextView filteredMediaText = ViewBindings.findChildViewById(rootView, id);
      if (filteredMediaText == null) {
        break missingId;
      }

      id = R.id.heightAndWeightCheckbox;
      // findChildViewById returns whatever type the assignment asks for without checking it, so a
      // view with this id that is not a MaterialCheckBox fails here with ClassCastException rather
      // than with the error below.
      MaterialCheckBox heightAndWeightCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (heightAndWeightCheckbox == null) {
        break missingId;
      }

      id = R.id.heightAndWeightMedia;
      ConstraintLayout heightAndWeightMedia = ViewBindings.findChildViewById(rootView, id);
      if (heightAndWeightMedia == null) {
        break missingId;
      }

      id = R.id.heightAndWeightText;
      MaterialTextView heightAndWeightText = ViewBindings.findChildViewById(rootView, id);
      if (heightAndWeightText == null) {
        break missingId;
      }

      id = R.id.mediaArrow;
      AppCompatImageView mediaArrow = ViewBindings.findChildViewById(rootView, id);
      if (mediaArrow == null) {
        break missingId;
      }

      id = R.id.mediaButtonLayout;
      // mediaButtonLayout is a FrameLayout, unlike the ConstraintLayout fields, so a different
      // layout class under this id fails with ClassCastException at this assignment.
      FrameLayout mediaButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaButtonLayout == null) {
        break missingId;
      }

      id = R.id.mediaClickableLayout;
      ConstraintLayout mediaClickableLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaClickableLayout == null) {
        break missingId;
      }

      id = R.id.mediaIcon;
      AppCompatImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.mediaList;
      LinearLayout mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.mediaTitle;
      MaterialTextView mediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.photosCheckbox;
      MaterialCheckBox photosCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (photosCheckbox == null) {
        break missingId;
      }

      id = R.id.photosMedia;
      ConstraintLayout photosMedia = ViewBindings.findChildViewById(rootView, id);
      if (photosMedia == null) {
        break missingId;
      }

      id = R.id.photosText;
      MaterialTextView photosText = ViewBindings.findChildViewById(rootView, id);
      if (photosText == null) {
        break missingId;
      }

      id = R.id.storiesCheckbox;
      MaterialCheckBox storiesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (storiesCheckbox == null) {
        break missingId;
      }

      id = R.id.storiesMedia;
      ConstraintLayout storiesMedia = ViewBindings.findChildViewById(rootView, id);
      if (storiesMedia == null) {
        break missingId;
      }

      id = R.id.storiesText;
      MaterialTextView storiesText = ViewBindings.findChildViewById(rootView, id);
      if (storiesText == null) {
        break missingId;
      }

      id = R.id.videosCheckbox;
      MaterialCheckBox videosCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (videosCheckbox == null) {
        break missingId;
      }

      id = R.id.videosMedia;
      ConstraintLayout videosMedia = ViewBindings.findChildViewById(rootView, id);
      if (videosMedia == null) {
        break missingId;
      }

      id = R.id.videosText;
      MaterialTextView videosText = ViewBindings.findChildViewById(rootView, id);
      if (videosText == null) {
        break missingId;
      }

      // All nineteen views are known to be non-null here. The cast still assumes a
      // ConstraintLayout root and throws ClassCastException otherwise, after every lookup has
      // already run.
      return new MediaFilterBinding((ConstraintLayout) rootView, filteredMediaText,
          heightAndWeightCheckbox, heightAndWeightMedia, heightAndWeightText, mediaArrow,
          mediaButtonLayout, mediaClickableLayout, mediaIcon, mediaList, mediaTitle, photosCheckbox,
          photosMedia, photosText, storiesCheckbox, storiesMedia, storiesText, videosCheckbox,
          videosMedia, videosText);
    }
    // Example: if every view up to mediaIcon is found but mediaList is absent, id holds
    // R.id.mediaList and getResourceName turns it into a package:type/entry string. The message is
    // the fixed prefix followed by that string, and mediaTitle and the nine views after it are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
