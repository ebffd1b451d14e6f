/*
 * Holds the list, title and title divider of the settings menu layout inside a ConstraintLayout
 * root. inflate creates the tree and always routes it through bind. bind searches the three IDs in
 * order and throws NullPointerException with the name of the first ID it does not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class SettingsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names drop the settings prefix that the resource IDs use, so the exception text
   * contains names such as settingsMenuTitle rather than menuTitle.
   */
  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final AppCompatTextView menuTitle;

  @NonNull
  public final View menuTitleDivider;

  private SettingsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menuRecyclerView, @NonNull AppCompatTextView menuTitle,
      @NonNull View menuTitleDivider) {
    this.rootView = rootView;
    this.menuRecyclerView = menuRecyclerView;
    this.menuTitle = menuTitle;
    this.menuTitleDivider = menuTitleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so that it returns the layout's own root rather than the parent. The root
    // is then added to parent by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.settingsMenuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.settingsMenuTitle;
      AppCompatTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // If the list and title exist but the divider does not, id is R.id.settingsMenuTitleDivider
      // at the break and the message names it.
      id = R.id.settingsMenuTitleDivider;
      View menuTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SettingsMenuBinding((ConstraintLayout) rootView, menuRecyclerView, menuTitle,
          menuTitleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
