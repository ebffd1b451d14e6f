/*
 * Binds a card item layout to typed views. inflate builds the layout under an optional parent and
 * passes its root to bind. bind finds four children by id and returns a holder whose root must be
 * a ConstraintLayout. A missing child ends bind with a NullPointerException naming its id.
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

import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only the three-argument inflate exists here, so callers pass the parent, which may be null, and
 * the attach flag themselves.
 */
public final class CardLayoutPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView layoutTextView;

  @NonNull
  public final View paperColorView;

  @NonNull
  public final View selectionBorder;

  @NonNull
  public final MaterialTextView textPlaceholder;

  private CardLayoutPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView layoutTextView, @NonNull View paperColorView,
      @NonNull View selectionBorder, @NonNull MaterialTextView textPlaceholder) {
    this.rootView = rootView;
    this.layoutTextView = layoutTextView;
    this.paperColorView = paperColorView;
    this.selectionBorder = selectionBorder;
    this.textPlaceholder = textPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root instead of the parent. Attaching is manual
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.card_layout_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutPickerItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first failure wins. A missing selectionBorder is
    // reported even when textPlaceholder is also missing.
    missingId: {
      id = R.id.layoutTextView;
      // findChildViewById is generic over the view type, so a view of another type under this id
      // fails with ClassCastException at this assignment rather than with the missing-view
      // message.
      MaterialTextView layoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextView == null) {
        break missingId;
      }

      id = R.id.paperColorView;
      View paperColorView = ViewBindings.findChildViewById(rootView, id);
      if (paperColorView == null) {
        break missingId;
      }

      id = R.id.selectionBorder;
      View selectionBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectionBorder == null) {
        break missingId;
      }

      id = R.id.textPlaceholder;
      MaterialTextView textPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceholder == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new CardLayoutPickerItemBinding((ConstraintLayout) rootView, layoutTextView,
          paperColorView, selectionBorder, textPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
