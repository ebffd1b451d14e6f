/*
 * Binds the theme picker dialog layout, rooted at a LinearLayout, to a divider view, an included
 * header wrapped in HeaderTextBinding, and the RecyclerView that lists themes. The only inflate
 * overload ends in bind. bind checks the divider, then the header, then the list, and throws for
 * the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class DialogThemePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Holds the HeaderTextBinding built from the view with id R.id.headerLayout, not the raw view.
   */
  @NonNull
  public final HeaderTextBinding header;

  @NonNull
  public final RecyclerView themeList;

  private DialogThemePickerBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull HeaderTextBinding header, @NonNull RecyclerView themeList) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.themeList = themeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the dialog root, not parent; parent only lends layout params
    // until addView attaches. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_theme_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemePickerBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built before the theme list is looked up, so it exists even if the
      // list is then found missing.
      HeaderTextBinding binding_header = HeaderTextBinding.bind(header);

      id = R.id.themeRecyclerView;
      RecyclerView themeList = ViewBindings.findChildViewById(rootView, id);
      if (themeList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new DialogThemePickerBinding((LinearLayout) rootView, divider, binding_header,
          themeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
