/*
 * Holds typed references to the views of the activity_address_book_info layout, so callers reach
 * them without their own id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or pass an existing view straight to bind. bind resolves each
 * required child by id and builds the instance only when all of them are present. The fields are
 * final and fixed at construction, and container and the private root refer to the same
 * ConstraintLayout.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class AddressBookInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialTextView anotherWayTextView;

  @NonNull
  public final AppCompatImageView infoImageView;

  @NonNull
  public final MaterialTextView infoTextView;

  /**
   * Same object as root: bind casts rootView for it instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton okButton;

  private AddressBookInfoBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView anotherWayTextView, @NonNull AppCompatImageView infoImageView,
      @NonNull MaterialTextView infoTextView, @NonNull ConstraintLayout container,
      @NonNull MaterialButton okButton) {
    this.root = root;
    this.anotherWayTextView = anotherWayTextView;
    this.infoImageView = infoImageView;
    this.infoTextView = infoTextView;
    this.container = container;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddressBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because LayoutInflater.inflate
    // returns the parent rather than the new view when it attaches. The parent is still passed so
    // the root's layout params are built for it. addView below then attaches the inflated root, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookInfoBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching, so a break from this block leaves id naming the
    // first view not found. For example, with anotherWayTextView present and infoImageView absent,
    // the error names infoImageView and okButton is never searched.
    missingId: {
      id = R.id.anotherWayTextView;
      MaterialTextView anotherWayTextView = ViewBindings.findChildViewById(rootView, id);
      if (anotherWayTextView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      AppCompatImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      MaterialTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // Taken from rootView itself, because findChildViewById searches below the root and not the
      // root's own id. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new AddressBookInfoBinding((ConstraintLayout) rootView, anotherWayTextView,
          infoImageView, infoTextView, container, okButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
