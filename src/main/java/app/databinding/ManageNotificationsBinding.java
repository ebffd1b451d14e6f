/*
 * Gives typed access to a notifications layout made of a header sub-binding, a description text, a
 * tab layout inside a card and a ViewPager2, all under a LinearLayout root. inflate creates the
 * layout unattached and hands it to bind, which looks each child up in order and throws naming the
 * first id it cannot find. Nothing here links the tabs to the pager; callers do that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elnevex.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ManageNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final MaterialTextView notificationsDescription;

  @NonNull
  public final TabLayout notificationsTabLayout;

  @NonNull
  public final ViewPager2 notificationsViewPager;

  @NonNull
  public final MaterialCardView tabLayoutContainer;

  private ManageNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderLayoutBinding headerLayout, @NonNull MaterialTextView notificationsDescription,
      @NonNull TabLayout notificationsTabLayout, @NonNull ViewPager2 notificationsViewPager,
      @NonNull MaterialCardView tabLayoutContainer) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.notificationsDescription = notificationsDescription;
    this.notificationsTabLayout = notificationsTabLayout;
    this.notificationsViewPager = notificationsViewPager;
    this.tabLayoutContainer = tabLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order header, description, tabs, pager, card. The order only decides
    // which missing id is reported: with both the tabs and the card absent, the message names
    // notificationsTabLayout.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header's own bind runs here, so a fault in the header layout throws before the
      // remaining ids are checked.
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.notificationsDescription;
      MaterialTextView notificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDescription == null) {
        break missingId;
      }

      id = R.id.notificationsTabLayout;
      TabLayout notificationsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTabLayout == null) {
        break missingId;
      }

      id = R.id.notificationsViewPager;
      ViewPager2 notificationsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (notificationsViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayoutContainer;
      MaterialCardView tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ManageNotificationsBinding((LinearLayout) rootView, binding_headerLayout,
          notificationsDescription, notificationsTabLayout, notificationsViewPager,
          tabLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ManageNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind requires. addView attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
