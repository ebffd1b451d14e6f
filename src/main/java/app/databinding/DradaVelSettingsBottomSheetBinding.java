/*
 * Binds a bottom sheet whose root is a LinearLayout, exposing its close button and list as views
 * and its divider and header as nested bindings. inflate reads the
 * dialog_treasure_album_settings_bottom_sheet layout and passes the root to bind. bind checks the
 * children in a fixed order, wraps the two included layouts as it finds them, and throws naming
 * the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class DradaVelSettingsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The divider and the header are bindings over included layouts, so their inner views are
   * reached through the nested binding's own fields rather than through this class.
   */
  @NonNull
  public final DividerTitleBinding divider;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final AppCompatImageButton dradaVelSettingsCloseButton;

  @NonNull
  public final RecyclerView dradaVelSettingsRecyclerView;

  private DradaVelSettingsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull DividerTitleBinding divider, @NonNull HeaderLayoutBinding header,
      @NonNull AppCompatImageButton dradaVelSettingsCloseButton,
      @NonNull RecyclerView dradaVelSettingsRecyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.dradaVelSettingsCloseButton = dradaVelSettingsCloseButton;
    this.dradaVelSettingsRecyclerView = dradaVelSettingsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DradaVelSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_treasure_album_settings_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DradaVelSettingsBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider binding is built before later children are checked, so if a later view is
      // missing, this nested binding is created and then discarded along with the exception.
      DividerTitleBinding binding_divider = DividerTitleBinding.bind(divider);

      // The field is named header, but its view is found under R.id.headerLayout; the id in the
      // layout, not the field name, decides what this lookup finds.
      id = R.id.headerLayout;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.dradaVelSettingsCloseButton;
      AppCompatImageButton dradaVelSettingsCloseButton =
          (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dradaVelSettingsCloseButton == null) {
        break missingId;
      }

      id = R.id.dradaVelSettingsRecyclerView;
      RecyclerView dradaVelSettingsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dradaVelSettingsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children are found; a root of
      // another class throws ClassCastException.
      return new DradaVelSettingsBottomSheetBinding((LinearLayout) rootView, binding_divider,
          binding_header, dradaVelSettingsCloseButton, dradaVelSettingsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
