/*
 * Binds a small card layout rooted at a CardView and holds its image view and a plain View with
 * the id cardThemeSelectionBorder. inflate creates the tree from gift_theme_layout, and bind looks
 * up both children, throwing if either is missing, before the private constructor stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class GiftThemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView cardThemeImageView;

  @NonNull
  public final View cardThemeSelectionBorder;

  private GiftThemeBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView cardThemeImageView, @NonNull View cardThemeSelectionBorder) {
    this.rootView = rootView;
    this.cardThemeImageView = cardThemeImageView;
    this.cardThemeSelectionBorder = cardThemeSelectionBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only lends layout params. Attachment, when asked for, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftThemeBinding bind(@NonNull View rootView) {
    int id;
    // cardThemeImageView is checked first, then cardThemeSelectionBorder. If both are missing,
    // only the first is named in the exception.
    missingId: {
      id = R.id.cardThemeImageView;
      SimpleDraweeView cardThemeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardThemeImageView == null) {
        break missingId;
      }

      id = R.id.cardThemeSelectionBorder;
      View cardThemeSelectionBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardThemeSelectionBorder == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a CardView.
      return new GiftThemeBinding((CardView) rootView, cardThemeImageView,
          cardThemeSelectionBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
