/*
 * Gives typed access to the nine child views of one item built from remember_this_item_layout,
 * rooted in a LinearLayout. inflate creates the view tree, optionally attaches it to parent, and
 * passes it to bind. bind resolves the children one by one and calls the constructor only when
 * every lookup has succeeded. There is no one-argument inflate, so callers always pass a parent
 * argument, which may be null when attachToParent is false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DorviTroItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView calendarIcon;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final AppCompatImageButton menuButton;

  /**
   * popupAnchor and headerDivider are typed as plain View, so any view class at those ids
   * satisfies the lookup.
   */
  @NonNull
  public final View popupAnchor;

  @NonNull
  public final MaterialCardView dorviTroCard;

  /**
   * The view at this id must be a SimpleDraweeView or a subclass of it. Otherwise the generic
   * lookup result fails with ClassCastException where bind assigns it.
   */
  @NonNull
  public final SimpleDraweeView dorviTroImage;

  @NonNull
  public final MaterialTextView dorviTroTitle;

  @NonNull
  public final AppCompatTextView dorviTroYearsAgo;

  @NonNull
  public final ConstraintLayout treasureHeader;

  private DorviTroItemBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView calendarIcon, @NonNull View headerDivider,
      @NonNull AppCompatImageButton menuButton, @NonNull View popupAnchor,
      @NonNull MaterialCardView dorviTroCard, @NonNull SimpleDraweeView dorviTroImage,
      @NonNull MaterialTextView dorviTroTitle, @NonNull AppCompatTextView dorviTroYearsAgo,
      @NonNull ConstraintLayout treasureHeader) {
    this.root = root;
    this.calendarIcon = calendarIcon;
    this.headerDivider = headerDivider;
    this.menuButton = menuButton;
    this.popupAnchor = popupAnchor;
    this.dorviTroCard = dorviTroCard;
    this.dorviTroImage = dorviTroImage;
    this.dorviTroTitle = dorviTroTitle;
    this.dorviTroYearsAgo = dorviTroYearsAgo;
    this.treasureHeader = treasureHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DorviTroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-compatible layout params
    // while keeping it out of the hierarchy until the optional addView below. A null parent with
    // attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.remember_this_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorviTroItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Every null check breaks out of this labelled block past the return statement. Reaching the
    // return therefore means all nine lookups found a view.
    missingId: {
      id = R.id.calendarIcon;
      AppCompatImageView calendarIcon = ViewBindings.findChildViewById(rootView, R.id.calendarIcon);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, R.id.headerDivider);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.menuButton;
      AppCompatImageButton menuButton = ViewBindings.findChildViewById(rootView, R.id.menuButton);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.popupAnchor;
      View popupAnchor = ViewBindings.findChildViewById(rootView, R.id.popupAnchor);
      if (popupAnchor == null) {
        break missingId;
      }

      id = R.id.dorviTroCard;
      MaterialCardView dorviTroCard = ViewBindings.findChildViewById(rootView, R.id.dorviTroCard);
      if (dorviTroCard == null) {
        break missingId;
      }

      id = R.id.dorviTroImage;
      // The generic result is cast to SimpleDraweeView at this assignment. A view of another class
      // under this id throws ClassCastException here, not a missing-view error.
      SimpleDraweeView dorviTroImage = ViewBindings.findChildViewById(rootView, R.id.dorviTroImage);
      if (dorviTroImage == null) {
        break missingId;
      }

      id = R.id.dorviTroTitle;
      MaterialTextView dorviTroTitle = ViewBindings.findChildViewById(rootView, R.id.dorviTroTitle);
      if (dorviTroTitle == null) {
        break missingId;
      }

      id = R.id.dorviTroYearsAgo;
      AppCompatTextView dorviTroYearsAgo = ViewBindings.findChildViewById(rootView, R.id.dorviTroYearsAgo);
      if (dorviTroYearsAgo == null) {
        break missingId;
      }

      id = R.id.treasureHeader;
      // treasureHeader is searched last. If it alone is absent, the other eight lookups have
      // already run before the exception.
      ConstraintLayout treasureHeader = ViewBindings.findChildViewById(rootView, R.id.treasureHeader);
      if (treasureHeader == null) {
        break missingId;
      }

      return new DorviTroItemBinding((LinearLayout) rootView, calendarIcon, headerDivider,
          menuButton, popupAnchor, dorviTroCard, dorviTroImage, dorviTroTitle,
          dorviTroYearsAgo, treasureHeader);
    }
    // Example: with calendarIcon, headerDivider and menuButton present but popupAnchor absent, id
    // holds R.id.popupAnchor here. The exception names that resource, and the five later ids are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
