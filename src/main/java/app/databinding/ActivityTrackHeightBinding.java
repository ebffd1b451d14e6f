/*
 * Gives typed access to the height-tracking screen: a header include, a ViewPager2, a tab layout
 * inside a card, and a track button inside a bottom frame. inflate builds the tree from
 * R.layout.activity_track_height and passes it to bind. bind resolves each required child by id in
 * a fixed order, wraps the header view in a HeaderLayoutBinding, and casts the root to
 * LinearLayout. The first id that cannot be found is reported in a NullPointerException, and no
 * binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTrackHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with id headerLayout; its own fields expose the header's children.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  /**
   * The pager and the tab layout are separate fields; this binding does not connect them.
   */
  @NonNull
  public final ViewPager2 notificationsViewPager;

  @NonNull
  public final FrameLayout pagerBottomButtonContainer;

  @NonNull
  public final MaterialCardView tabLayoutContainer;

  @NonNull
  public final MaterialButton trackButton;

  @NonNull
  public final TabLayout trackHeightTabLayout;

  private ActivityTrackHeightBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderLayoutBinding header, @NonNull ViewPager2 notificationsViewPager,
      @NonNull FrameLayout pagerBottomButtonContainer,
      @NonNull MaterialCardView tabLayoutContainer, @NonNull MaterialButton trackButton,
      @NonNull TabLayout trackHeightTabLayout) {
    this.rootView = rootView;
    this.header = header;
    this.notificationsViewPager = notificationsViewPager;
    this.pagerBottomButtonContainer = pagerBottomButtonContainer;
    this.tabLayoutContainer = tabLayoutContainer;
    this.trackButton = trackButton;
    this.trackHeightTabLayout = trackHeightTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The root is added by hand when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_track_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackHeightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Order of checks: header, pager, bottom container, tab container, track button, tab layout.
    // For example, with both trackButton and trackHeightTabLayout absent, the search stops at
    // trackButton and only that id is reported.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header binding is created right after its view is found, before the remaining lookups
      // run.
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.notificationsViewPager;
      ViewPager2 notificationsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (notificationsViewPager == null) {
        break missingId;
      }

      id = R.id.pagerBottomButtonContainer;
      FrameLayout pagerBottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerBottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.tabLayoutContainer;
      MaterialCardView tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.trackButton;
      MaterialButton trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      id = R.id.trackHeightTabLayout;
      TabLayout trackHeightTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackHeightTabLayout == null) {
        break missingId;
      }

      // All six lookups succeeded. The LinearLayout cast can still fail if the layout's root is a
      // different type.
      return new ActivityTrackHeightBinding((LinearLayout) rootView, binding_header,
          notificationsViewPager, pagerBottomButtonContainer, tabLayoutContainer, trackButton,
          trackHeightTabLayout);
    }
    // The resource name gives a readable id in the message; the thrown type is
    // NullPointerException, not an inflation exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
