/*
 * Binds a flat card item: a ConstraintLayout with title, subtitle, back-message and layout text
 * views, an image, and two plain views for paper color and a selection border. bind looks up the
 * seven children by id in order and breaks out at the first absent one to throw an exception
 * naming it. Otherwise it builds the binding through the private constructor. inflate creates the
 * layout and routes through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class FlatCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView cardBackMessage;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final MaterialTextView cardSubtitle;

  @NonNull
  public final MaterialTextView cardTitle;

  @NonNull
  public final MaterialTextView layoutText;

  /**
   * paperColor and selectionBorder are typed as plain View; bind checks only that they exist.
   */
  @NonNull
  public final View paperColor;

  @NonNull
  public final View selectionBorder;

  private FlatCardItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialTextView cardBackMessage, @NonNull AppCompatImageView cardImage,
      @NonNull MaterialTextView cardSubtitle, @NonNull MaterialTextView cardTitle,
      @NonNull MaterialTextView layoutText, @NonNull View paperColor,
      @NonNull View selectionBorder) {
    this.rootLayout = rootLayout;
    this.cardBackMessage = cardBackMessage;
    this.cardImage = cardImage;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.layoutText = layoutText;
    this.paperColor = paperColor;
    this.selectionBorder = selectionBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FlatCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches on its own; attachment,
    // if asked for, is the single addView call below.
    View root = inflater.inflate(R.layout.flat_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // The order of lookups decides which id is reported when several are missing. If both
    // cardTitleTextView and selectionBorder are absent, the message names cardTitleTextView
    // because it is checked first.
    missingId: {
      id = R.id.cardBackMessageTextView;
      MaterialTextView cardBackMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardBackMessage == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      AppCompatImageView cardImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardSubtitleTextView;
      MaterialTextView cardSubtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.cardTitleTextView;
      MaterialTextView cardTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.layoutTextView;
      MaterialTextView layoutText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.paperColorView;
      // No cast is needed since the field type is View, so any view class with this id is
      // accepted.
      View paperColor = ViewBindings.findChildViewById(rootView, id);
      if (paperColor == null) {
        break missingId;
      }

      id = R.id.selectionBorder;
      View selectionBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectionBorder == null) {
        break missingId;
      }

      // Only reached when every lookup above returned non-null, which is what lets each field be
      // marked NonNull.
      return new FlatCardItemBinding((ConstraintLayout) rootView, cardBackMessage, cardImage,
          cardSubtitle, cardTitle, layoutText, paperColor, selectionBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException even though the cause is an absent layout
    // child, so callers catching by type must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
