/*
 * Wraps an already built view tree for the pet type choice, with a profile container, a text and a
 * button for each of three choices: cat, dog and other. Only bind is offered, so the caller
 * supplies the tree. bind resolves nine children in cat, dog, other order and throws naming the
 * first absent one. Each choice has the same three field types: ConstraintLayout, MaterialTextView
 * and MaterialButton.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class PetTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the container for the cat choice; its text and button are separate fields and are not
   * reached through it.
   */
  @NonNull
  public final ConstraintLayout catProfileLayout;

  @NonNull
  public final MaterialTextView catTextView;

  @NonNull
  public final MaterialButton catTypeButton;

  @NonNull
  public final ConstraintLayout dogProfileLayout;

  @NonNull
  public final MaterialTextView dogTextView;

  @NonNull
  public final MaterialButton dogTypeButton;

  @NonNull
  public final ConstraintLayout otherProfileLayout;

  @NonNull
  public final MaterialTextView otherTextView;

  @NonNull
  public final MaterialButton otherTypeButton;

  /**
   * The constructor is private and is called only from bind, once all nine views are found.
   */
  private PetTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout catProfileLayout, @NonNull MaterialTextView catTextView,
      @NonNull MaterialButton catTypeButton, @NonNull ConstraintLayout dogProfileLayout,
      @NonNull MaterialTextView dogTextView, @NonNull MaterialButton dogTypeButton,
      @NonNull ConstraintLayout otherProfileLayout, @NonNull MaterialTextView otherTextView,
      @NonNull MaterialButton otherTypeButton) {
    this.rootView = rootView;
    this.catProfileLayout = catProfileLayout;
    this.catTextView = catTextView;
    this.catTypeButton = catTypeButton;
    this.dogProfileLayout = dogProfileLayout;
    this.dogTextView = dogTextView;
    this.dogTypeButton = dogTypeButton;
    this.otherProfileLayout = otherProfileLayout;
    this.otherTextView = otherTextView;
    this.otherTypeButton = otherTypeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView is not looked up by id; it is only cast to ConstraintLayout at the end, after the
   * nine children are found.
   */
  @NonNull
  public static PetTypeSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go cat, dog, other. A layout missing both dogTextView and otherTypeButton reports
    // dogTextView, because the break happens at the first failure and id is never reassigned after
    // it.
    missingId: {
      id = R.id.catProfileLayout;
      ConstraintLayout catProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (catProfileLayout == null) {
        break missingId;
      }

      id = R.id.catTextView;
      MaterialTextView catTextView = ViewBindings.findChildViewById(rootView, id);
      if (catTextView == null) {
        break missingId;
      }

      id = R.id.catTypeButton;
      MaterialButton catTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (catTypeButton == null) {
        break missingId;
      }

      id = R.id.dogProfileLayout;
      ConstraintLayout dogProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (dogProfileLayout == null) {
        break missingId;
      }

      id = R.id.dogTextView;
      MaterialTextView dogTextView = ViewBindings.findChildViewById(rootView, id);
      if (dogTextView == null) {
        break missingId;
      }

      id = R.id.dogTypeButton;
      MaterialButton dogTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (dogTypeButton == null) {
        break missingId;
      }

      id = R.id.otherProfileLayout;
      ConstraintLayout otherProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileLayout == null) {
        break missingId;
      }

      id = R.id.otherTextView;
      MaterialTextView otherTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherTextView == null) {
        break missingId;
      }

      id = R.id.otherTypeButton;
      MaterialButton otherTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (otherTypeButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though every
      // child lookup succeeded.
      return new PetTypeSelectionBinding((ConstraintLayout) rootView, catProfileLayout, catTextView,
          catTypeButton, dogProfileLayout, dogTextView, dogTypeButton, otherProfileLayout,
          otherTextView, otherTypeButton);
    }
    // This line is reached only through a break, so id holds the id of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
