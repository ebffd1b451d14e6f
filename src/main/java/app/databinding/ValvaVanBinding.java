/*
 * Gives typed access to the views of the activity_weight_success layout: two buttons, an image, a
 * title text view, and the root itself as rootLayout. Both inflate forms end in bind. bind looks
 * up four IDs in order and throws NullPointerException naming the first absent one; the root needs
 * no lookup.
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

public final class ValvaVanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addHeightButton;

  @NonNull
  public final MaterialButton doneButton;

  /**
   * Same object as rootView; bind takes it straight from the root instead of looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView weightImageView;

  @NonNull
  public final MaterialTextView valvaVanTitle;

  private ValvaVanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addHeightButton, @NonNull MaterialButton doneButton,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView weightImageView,
      @NonNull MaterialTextView valvaVanTitle) {
    this.rootView = rootView;
    this.addHeightButton = addHeightButton;
    this.doneButton = doneButton;
    this.rootLayout = rootLayout;
    this.weightImageView = weightImageView;
    this.valvaVanTitle = valvaVanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValvaVanBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with a null parent supplying no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValvaVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root, which bind needs. addView then attaches it
    // only on request, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_weight_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValvaVanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addHeightButton;
      MaterialButton addHeightButton = ViewBindings.findChildViewById(rootView, id);
      if (addHeightButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // This cast runs after the two button lookups, so a missing button is reported first. A
      // wrong root type shows up as ClassCastException only when both buttons exist.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.weightImageView;
      AppCompatImageView weightImageView = ViewBindings.findChildViewById(rootView, id);
      if (weightImageView == null) {
        break missingId;
      }

      // If the buttons and image exist but this title is absent, id is R.id.valvaVanTitle when the
      // break runs and the message names it.
      id = R.id.valvaVanTitle;
      MaterialTextView valvaVanTitle = ViewBindings.findChildViewById(rootView, id);
      if (valvaVanTitle == null) {
        break missingId;
      }

      return new ValvaVanBinding((ConstraintLayout) rootView, addHeightButton, doneButton,
          rootLayout, weightImageView, valvaVanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
