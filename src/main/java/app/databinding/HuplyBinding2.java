/*
 * Wraps an existing view tree that holds a text view, a button and a card, exposing each as a
 * typed final field. There is no inflate method, so the caller supplies the root to bind. bind
 * throws, naming the first id it cannot find.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;

public final class HuplyBinding2 implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly because rootView itself is private.
   */
  public final ConstraintLayout view;

  public final AppCompatTextView checkHuplyText;

  public final MaterialButton huplyButton;

  public final CardView huplyIcon;

  private HuplyBinding2(ConstraintLayout rootView, ConstraintLayout view,
      AppCompatTextView checkHuplyText, MaterialButton huplyButton,
      CardView huplyIcon) {
    this.rootView = rootView;
    this.view = view;
    this.checkHuplyText = checkHuplyText;
    this.huplyButton = huplyButton;
    this.huplyIcon = huplyIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HuplyBinding2 bind(View rootView) {
    // On a missing view, break out and report the id that was being looked up.
    int id;
    missingId: {
      // The cast runs before any lookup and before id is assigned, so a root of the wrong type
      // throws ClassCastException and never reaches the missing-view path.
      ConstraintLayout view = (ConstraintLayout) rootView;

      // The lookup id is checkHuplyTextView, even though the field is named checkHuplyText.
      id = R.id.checkHuplyTextView;
      AppCompatTextView checkHuplyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkHuplyText == null) {
        break missingId;
      }

      id = R.id.huplyButton;
      MaterialButton huplyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (huplyButton == null) {
        break missingId;
      }

      id = R.id.huplyIcon;
      CardView huplyIcon = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (huplyIcon == null) {
        break missingId;
      }

      return new HuplyBinding2((ConstraintLayout) rootView, view, checkHuplyText, huplyButton,
          huplyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
