/*
 * Wraps an already inflated title row: a ConstraintLayout root holding a nested divider title and
 * an image button. Only bind is offered here, so a caller that inflates the row elsewhere hands
 * its root to bind. bind resolves each child in turn and either builds the binding or throws with
 * the name of the first id it could not find.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class BasketItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerTitleBinding titleContent;

  @NonNull
  public final AppCompatImageButton moreButton;

  private BasketItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerTitleBinding titleContent, @NonNull AppCompatImageButton moreButton) {
    this.rootView = rootView;
    this.titleContent = titleContent;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException with the resource name of the first absent view. Throws
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static BasketItemTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.basketItemTitle;
      View titleContent = ViewBindings.findChildViewById(rootView, R.id.basketItemTitle);
      if (titleContent == null) {
        break missingId;
      }
      // The found view is wrapped by the nested binding's bind rather than kept as a plain View.
      DividerTitleBinding binding_titleContent = DividerTitleBinding.bind(titleContent);

      id = R.id.moreButton;
      AppCompatImageButton moreButton = ViewBindings.findChildViewById(rootView, R.id.moreButton);
      if (moreButton == null) {
        break missingId;
      }

      return new BasketItemTitleBinding((ConstraintLayout) rootView, binding_titleContent,
          moreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
