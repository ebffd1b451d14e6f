/*
 * Binds the timeline filter bottom-sheet layout, rooted at a LinearLayout. It holds four plain
 * views and six included sub-layouts: two DividerTitleBinding, one LikesSettingBinding, one
 * MediaFilterBinding, one HeaderLayoutBinding and one HuplyBinding2. Only the three-argument
 * inflate exists, and it builds the tree and passes it to bind. bind resolves the ids in
 * alphabetical order and builds each nested binding right after its included root is found. The
 * first missing view, here or inside a nested bind, stops the process before any later id is
 * checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class TimelineFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both divider fields have the same type, so only the id used in bind distinguishes the child
   * divider from the content divider.
   */
  @NonNull
  public final DividerTitleBinding filterByChildDivider;

  @NonNull
  public final DividerTitleBinding filterByContentDivider;

  @NonNull
  public final RecyclerView filterChildrenRecyclerView;

  @NonNull
  public final LikesSettingBinding filterLikesLayout;

  @NonNull
  public final NestedScrollView filterMainScroll;

  @NonNull
  public final MediaFilterBinding filterMediaLayout;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final HuplyBinding2 huplyBanner;

  /**
   * This is a descendant LinearLayout found by id, separate from the root LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootAnimLayout;

  @NonNull
  public final AppCompatImageButton timelineFilterCloseButton;

  private TimelineFilterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull DividerTitleBinding filterByChildDivider,
      @NonNull DividerTitleBinding filterByContentDivider,
      @NonNull RecyclerView filterChildrenRecyclerView,
      @NonNull LikesSettingBinding filterLikesLayout, @NonNull NestedScrollView filterMainScroll,
      @NonNull MediaFilterBinding filterMediaLayout, @NonNull HeaderLayoutBinding header,
      @NonNull HuplyBinding2 huplyBanner, @NonNull LinearLayout rootAnimLayout,
      @NonNull AppCompatImageButton timelineFilterCloseButton) {
    this.rootView = rootView;
    this.filterByChildDivider = filterByChildDivider;
    this.filterByContentDivider = filterByContentDivider;
    this.filterChildrenRecyclerView = filterChildrenRecyclerView;
    this.filterLikesLayout = filterLikesLayout;
    this.filterMainScroll = filterMainScroll;
    this.filterMediaLayout = filterMediaLayout;
    this.header = header;
    this.huplyBanner = huplyBanner;
    this.rootAnimLayout = rootAnimLayout;
    this.timelineFilterCloseButton = timelineFilterCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. If attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_timeline_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineFilterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. After a break it names exactly the view that was missing, for
    // the exception below.
    missingId: {
      id = R.id.filterByChildDivider;
      View filterByChildDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterByChildDivider == null) {
        break missingId;
      }
      DividerTitleBinding binding_filterByChildDivider = DividerTitleBinding.bind(filterByChildDivider);

      id = R.id.filterByContentDivider;
      View filterByContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterByContentDivider == null) {
        break missingId;
      }
      DividerTitleBinding binding_filterByContentDivider = DividerTitleBinding.bind(filterByContentDivider);

      id = R.id.filterChildrenRecyclerView;
      RecyclerView filterChildrenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterChildrenRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterLikesLayout;
      View filterLikesLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLikesLayout == null) {
        break missingId;
      }
      // filterLikesLayout is found as a plain View and then wrapped by LikesSettingBinding.bind.
      // Any failure inside that subtree surfaces from this call.
      LikesSettingBinding binding_filterLikesLayout = LikesSettingBinding.bind(filterLikesLayout);

      id = R.id.filterMainScroll;
      NestedScrollView filterMainScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterMainScroll == null) {
        break missingId;
      }

      id = R.id.filterMediaLayout;
      View filterMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterMediaLayout == null) {
        break missingId;
      }
      // filterMediaLayout follows the same pattern, wrapped by MediaFilterBinding.bind.
      MediaFilterBinding binding_filterMediaLayout = MediaFilterBinding.bind(filterMediaLayout);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.huplyBanner;
      View huplyBanner = ViewBindings.findChildViewById(rootView, id);
      if (huplyBanner == null) {
        break missingId;
      }
      // huplyBanner is likewise an included layout. Its binding is built by HuplyBinding2.bind
      // before rootAnimLayout and the close button are checked.
      HuplyBinding2 binding_huplyBanner = HuplyBinding2.bind(huplyBanner);

      id = R.id.rootAnimLayout;
      LinearLayout rootAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootAnimLayout == null) {
        break missingId;
      }

      id = R.id.timelineFilterCloseButton;
      AppCompatImageButton timelineFilterCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineFilterCloseButton == null) {
        break missingId;
      }

      // The constructor receives the six nested bindings in place of their raw views. The cast
      // throws ClassCastException if rootView is not a LinearLayout.
      return new TimelineFilterBottomSheetBinding((LinearLayout) rootView,
          binding_filterByChildDivider, binding_filterByContentDivider, filterChildrenRecyclerView,
          binding_filterLikesLayout, filterMainScroll, binding_filterMediaLayout, binding_header,
          binding_huplyBanner, rootAnimLayout, timelineFilterCloseButton);
    }
    // Reached only when one of this method's own lookups returns null. getResourceName makes the
    // id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
