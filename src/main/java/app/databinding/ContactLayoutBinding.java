/*
 * Binds the contact_layout tree to typed fields for an avatar, an arrow icon, and email and name
 * text views. inflate builds the tree and hands it to bind. bind looks up four children by id,
 * uses the root itself as contactContainer, and constructs the binding only when all four were
 * found; otherwise it throws, naming the missing id.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public final class ContactLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatImageView contactArrow;

  /**
   * The same object as rootView, because bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout contactContainer;

  @NonNull
  public final MaterialTextView emailTextView;

  @NonNull
  public final MaterialTextView nameTextView;

  private ContactLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull AppCompatImageView contactArrow,
      @NonNull ConstraintLayout contactContainer, @NonNull MaterialTextView emailTextView,
      @NonNull MaterialTextView nameTextView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contactArrow = contactArrow;
    this.contactContainer = contactContainer;
    this.emailTextView = emailTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout parameters. The view is added below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contactArrow;
      AppCompatImageView contactArrow = ViewBindings.findChildViewById(rootView, id);
      if (contactArrow == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and no null check. id still holds
      // R.id.contactArrow at this point, which cannot be reported because nothing here can fail.
      ConstraintLayout contactContainer = (ConstraintLayout) rootView;

      id = R.id.emailTextView;
      MaterialTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      MaterialTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // rootView is cast again for the root field. Both this and contactContainer refer to the
      // same ConstraintLayout.
      return new ContactLayoutBinding((ConstraintLayout) rootView, avatar, contactArrow,
          contactContainer, emailTextView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
