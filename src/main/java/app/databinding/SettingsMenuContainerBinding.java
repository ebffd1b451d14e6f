/*
 * Gives typed access to the settings menu layout, a ScrollView holding seven FrameLayout slots and
 * an included banner sub-layout. The field names drop the FragmentContainer or
 * MenuFragmentContainer endings of their ids. inflate loads the layout without attaching it,
 * optionally adds it to parent, and passes the root to bind. bind searches eight ids in a fixed
 * order, wraps the banner view in a BannerBinding, and constructs the binding only when all eight
 * were found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class SettingsMenuContainerBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  /**
   * Seven of these FrameLayout fields come from ids ending in FragmentContainer, so renaming an id
   * in the layout also needs the matching lookup in bind to change.
   */
  @NonNull
  public final FrameLayout aboutUsContainer;

  @NonNull
  public final FrameLayout accountMenuContainer;

  @NonNull
  public final FrameLayout appVersionContainer;

  @NonNull
  public final FrameLayout exitContainer;

  /**
   * This wraps the child with id huplyBanner; the field name differs from that id, so its views
   * are reached through this nested binding.
   */
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final FrameLayout manageContactsContainer;

  @NonNull
  public final FrameLayout notificationsContainer;

  @NonNull
  public final FrameLayout storageBarContainer;

  private SettingsMenuContainerBinding(@NonNull ScrollView root,
      @NonNull FrameLayout aboutUsContainer, @NonNull FrameLayout accountMenuContainer,
      @NonNull FrameLayout appVersionContainer, @NonNull FrameLayout exitContainer,
      @NonNull BannerBinding banner, @NonNull FrameLayout manageContactsContainer,
      @NonNull FrameLayout notificationsContainer, @NonNull FrameLayout storageBarContainer) {
    this.root = root;
    this.aboutUsContainer = aboutUsContainer;
    this.accountMenuContainer = accountMenuContainer;
    this.appVersionContainer = appVersionContainer;
    this.exitContainer = exitContainer;
    this.banner = banner;
    this.manageContactsContainer = manageContactsContainer;
    this.notificationsContainer = notificationsContainer;
    this.storageBarContainer = storageBarContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SettingsMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the ScrollView root parent-compatible layout params.
    // The optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_menu_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMenuContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.aboutUsFragmentContainer;
      FrameLayout aboutUsContainer = ViewBindings.findChildViewById(rootView, R.id.aboutUsFragmentContainer);
      if (aboutUsContainer == null) {
        break missingId;
      }

      id = R.id.accountMenuFragmentContainer;
      FrameLayout accountMenuContainer = ViewBindings.findChildViewById(rootView, R.id.accountMenuFragmentContainer);
      if (accountMenuContainer == null) {
        break missingId;
      }

      id = R.id.appVersionFragmentContainer;
      FrameLayout appVersionContainer = ViewBindings.findChildViewById(rootView, R.id.appVersionFragmentContainer);
      if (appVersionContainer == null) {
        break missingId;
      }

      id = R.id.exitFragmentContainer;
      FrameLayout exitContainer = ViewBindings.findChildViewById(rootView, R.id.exitFragmentContainer);
      if (exitContainer == null) {
        break missingId;
      }

      id = R.id.huplyBanner;
      // This is looked up as a plain View because only its presence is checked here. Its contents
      // are handled by the nested binding.
      View bannerView = ViewBindings.findChildViewById(rootView, R.id.huplyBanner);
      if (bannerView == null) {
        break missingId;
      }
      // This runs only after the banner view was found, so a missing banner is reported under
      // huplyBanner rather than surfacing from the nested bind.
      BannerBinding binding_banner = BannerBinding.bind(bannerView);

      id = R.id.manageContactsMenuFragmentContainer;
      FrameLayout manageContactsContainer = ViewBindings.findChildViewById(rootView, R.id.manageContactsMenuFragmentContainer);
      if (manageContactsContainer == null) {
        break missingId;
      }

      id = R.id.notificationsMenuFragmentContainer;
      FrameLayout notificationsContainer = ViewBindings.findChildViewById(rootView, R.id.notificationsMenuFragmentContainer);
      if (notificationsContainer == null) {
        break missingId;
      }

      id = R.id.storageBarFragmentContainer;
      FrameLayout storageBarContainer = ViewBindings.findChildViewById(rootView, R.id.storageBarFragmentContainer);
      if (storageBarContainer == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after all eight
      // lookups have already succeeded.
      return new SettingsMenuContainerBinding((ScrollView) rootView, aboutUsContainer,
          accountMenuContainer, appVersionContainer, exitContainer, binding_banner,
          manageContactsContainer, notificationsContainer, storageBarContainer);
    }
    // Example: if the first four containers are found but huplyBanner is absent, id holds
    // R.id.huplyBanner. The message names that resource, and the three later containers are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
