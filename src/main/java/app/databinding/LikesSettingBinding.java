/*
 * Holds the children of an already inflated settings row rooted in a ConstraintLayout: an icon, a
 * switch and a title. With no inflate method, callers obtain the view elsewhere and pass it to
 * bind. bind checks the three children in order and constructs the holder only when all three
 * exist.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class LikesSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final SwitchMaterial likesSwitch;

  @NonNull
  public final AppCompatTextView likesTitle;

  /**
   * Private, so a binding can only come from bind with all three references checked.
   */
  private LikesSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView likeIcon, @NonNull SwitchMaterial likesSwitch,
      @NonNull AppCompatTextView likesTitle) {
    this.rootView = rootView;
    this.likeIcon = likeIcon;
    this.likesSwitch = likesSwitch;
    this.likesTitle = likesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikesSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // Lookups run in the order icon, switch, title. With only the title absent, id ends as
      // R.id.likesTitle and the message names likesTitle.
      id = R.id.likeIcon;
      AppCompatImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.likesSwitch;
      // Typed as SwitchMaterial, so the view at likesSwitch must be of that class or this
      // assignment throws ClassCastException.
      SwitchMaterial likesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (likesSwitch == null) {
        break missingId;
      }

      id = R.id.likesTitle;
      AppCompatTextView likesTitle = ViewBindings.findChildViewById(rootView, id);
      if (likesTitle == null) {
        break missingId;
      }

      // The root cast runs after all three lookups, so a root of another type surfaces as
      // ClassCastException rather than as a missing-view message.
      return new LikesSettingBinding((ConstraintLayout) rootView, likeIcon, likesSwitch,
          likesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
