/*
 * Wraps an already inflated row holding two image buttons and an included title divider. There is
 * no inflate method, so callers must get the view tree elsewhere and pass its root to bind. bind
 * checks each id in order and throws, naming the first one that is absent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class ColourLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageButton colourButton;

  /**
   * Binding of the included title layout, not a plain view.
   */
  public final DividerTitleBinding itemTitle;

  public final AppCompatImageButton layoutButton;

  private ColourLayoutBinding(ConstraintLayout rootView,
      AppCompatImageButton colourButton, DividerTitleBinding itemTitle,
      AppCompatImageButton layoutButton) {
    this.rootView = rootView;
    this.colourButton = colourButton;
    this.itemTitle = itemTitle;
    this.layoutButton = layoutButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ColourLayoutBinding bind(View rootView) {
    // On a missing view, break out and report the id that was being looked up.
    int id;
    missingId: {
      id = R.id.colourButton;
      AppCompatImageButton colourButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (colourButton == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      View itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }
      // The included title is wrapped as soon as it is found; layoutButton is still checked
      // afterwards and can fail the whole bind.
      DividerTitleBinding binding_itemTitle = DividerTitleBinding.bind(itemTitle);

      id = R.id.layoutButton;
      AppCompatImageButton layoutButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      return new ColourLayoutBinding((ConstraintLayout) rootView, colourButton, binding_itemTitle,
          layoutButton);
    }
    // getResourceName turns the int id into its readable name, for example package:id/layoutButton
    // when only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
