/*
 * Shows a paged feed in a list under a banner header. Each FeedsResult turns its page's feed
 * groups into cells through WhatsNewCellFactory and adds them to feedItems, the list that the
 * adapter built in onResume reads. pageHistory keeps the groups of every loaded page so that
 * onConfigurationChanged can rebuild all cells for a new column count. onResume starts the
 * presenter and wraps the FeedAdapter in a LoadMoreAdapter; that adapter's scroll listener calls
 * loadMore, which asks the presenter for the next page, and that page arrives again as a
 * FeedsResult.
 */
package app.whatsnew;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentTransaction;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.FeedGroup;
import com.elnevex.network.retrofit.FeedsResponse;

import app.banners.BannerFragment;
import app.result.FeedsResult;
import app.whatsnew.feed.WhatsNewCell;
import app.whatsnew.feed.WhatsNewCellFactory;
import app.whatsnew.feed.FeedAdapter;
import app.whatsnew.feed.LoadMoreAdapter;
import album.state.AlbumStatus;
import content.edit.FeedPresenter;

import java.util.ArrayList;
import java.util.List;

import yi.h_2;

public class WhatsNewFragment extends BaseFragment implements LoadMoreAdapter.LoadMoreListener {

  UserPreferences userPreferences;
  aj.a_2 presenterProvider;
  AlbumStatus bannerPresenterProvider;

  private ListView listView;
  private ContentLoadingProgressBar loadingProgress;

  private int columnCount;
  private LoadMoreAdapter feedAdapter;
  /**
   * Holds the last page received; onResume reads its paging to restore the has-more flag on the
   * newly created adapter.
   */
  private FeedsResponse latestResponse;
  private List<FeedGroup> feedGroups;
  /**
   * Stays the same list object for the fragment's lifetime and is handed to each FeedAdapter, so
   * it is changed in place and then the adapter is notified.
   */
  private final List feedItems = new ArrayList<>();
  /**
   * Holds one copy of the group list per loaded page, in arrival order; a reload of page 1 clears
   * it first.
   */
  private final ArrayList<List<FeedGroup>> pageHistory = new ArrayList<>();

  public WhatsNewFragment() {}

  public static WhatsNewFragment newInstance() {
    return new WhatsNewFragment();
  }

  /**
   * A forward page adds its cells after the ones already shown. Any other page first clears the
   * shown cells and the page history, then goes into the page history.
   */
  private void appendResponse(FeedsResponse response, boolean isForward) {
    feedGroups = response.getFeedGroups();
    if (!isForward) {
      pageHistory.clear();
    }
    // Stores a copy of this page's groups so a full rebuild can replay every page in order.
    pageHistory.add(new ArrayList<>(feedGroups));
    latestResponse = response;

    if (!isForward) {
      feedItems.clear();
    }

    // With false, only the groups just stored in feedGroups are built and appended, so earlier
    // cells are not rebuilt.
    rebuildItems(false);
  }

  private void hideProgress() {
    loadingProgress.setVisibility(View.GONE);
  }

  private void setFeedAdapter(ListAdapter newAdapter) {
    // An adapter that already supports load-more is used as is; any other adapter is wrapped with
    // a footer layout that shows only progress. In both cases the scroll listener is bound to the
    // adapter actually set on the list.
    if (newAdapter instanceof LoadMoreAdapter) {
      feedAdapter = (LoadMoreAdapter) newAdapter;
      listView.setAdapter(newAdapter);
    } else {
      feedAdapter = new LoadMoreAdapter(context, newAdapter, R.layout.list_item_load_more_only_progress);
      listView.setAdapter(feedAdapter);
    }
    listView.setOnScrollListener(new LoadMoreAdapter.LoadMoreScrollListener(this, feedAdapter));
  }

  private void showProgress() {
    loadingProgress.setVisibility(View.VISIBLE);
  }

  // Either appends cells for the latest page or rebuilds all cells from every loaded page.
  private void rebuildItems(boolean rebuildAll) {
    // Reread on each call so that a rebuild after a configuration change uses the column count for
    // the new configuration.
    columnCount = context.getResources().getInteger(R.integer.photos_col_num);

    // Append mode adds cells for the current page only. Rebuild mode clears all cells and builds
    // them again from each stored page. For example, with pages 1 and 2 loaded and the column
    // count changed from 3 to 4, both pages are laid out again in 4 columns.
    if (!rebuildAll) {
      for (FeedGroup group : feedGroups) {
        feedItems.addAll(WhatsNewCellFactory.buildCellsWithColumns(group.getFeedItems(), group, columnCount));
      }
    } else {
      feedItems.clear();
      for (int i = 0; i < pageHistory.size(); i++) {
        List<FeedGroup> feedGroups = pageHistory.get(i);
        for (FeedGroup group : feedGroups) {
          feedItems.addAll(WhatsNewCellFactory.buildCellsWithColumns(group.getFeedItems(), group, columnCount));
        }
      }
    }

    // Only the first cell has its footer turned off; an empty list is skipped.
    if (feedItems.size() > 0) {
      ((WhatsNewCell)(feedItems.get(0))).setShowFooter(false);
    }

    // Before onResume has set an adapter, the cells are only built and no notification is sent.
    if (null != feedAdapter) {
      feedAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void loadMore() {
    ((FeedPresenter) presenterProvider.get()).loadNextPage();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    columnCount = context.getResources().getInteger(R.integer.photos_col_num);
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Rebuilds every loaded page, because the column resource can differ in the new configuration.
    rebuildItems(true);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so the injected fields are set before the rest of the
    // lifecycle uses them.
    ElneVexApplication.getApplicationComponent().injectUploadListener(this);
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.whatsnew_layout, null);

    listView = view.findViewById(R.id.whatsnew_list);
    loadingProgress = view.findViewById(R.id.loadingProgress);

    ViewGroup bannerHeaderView = (ViewGroup) inflater.inflate(R.layout.banners_header_layout, null);
    // The header goes above the feed cells; the banner fragment is then placed into
    // bannersContainer through the child fragment manager.
    listView.addHeaderView(bannerHeaderView);

    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    ft.replace(R.id.bannersContainer, BannerFragment.Factory.newInstance());
    ft.commit();

    return view;
  }

  /**
   * An error only hides the progress bar and leaves the shown cells as they were. Any page after
   * the first is appended, and page 1 resets the list: current 3 appends, current 1 clears the
   * cells and the history first.
   */
  @h_2 public void onEvent(FeedsResult event) {
    hideProgress();

    if (event.getError() == null) {
      FeedsResponse response = event.getResponse();
      appendResponse(response, response.getPaging().getCurrent() > 1);
      feedAdapter.notifyDataSetChanged();
      // The has-more flag comes from this response's paging, so the load-more footer stops when no
      // next page exists.
      feedAdapter.setHasMore(event.getResponse().getPaging().hasNextPage());
    }
  }

  @Override public void onPause() {
    super.onPause();
    hideProgress();
  }

  @Override public void onResume() {
    super.onResume();
    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.drawer_lbl_whatsnew));
    // Progress stays visible until a FeedsResult arrives or the fragment pauses.
    showProgress();

    ((FeedPresenter) presenterProvider.get()).start();

    // A new adapter is made on each resume over the same feedItems list, so cells loaded before a
    // pause are shown again. The saved latestResponse restores whether more pages can load.
    setFeedAdapter(new FeedAdapter(getActivity(), feedItems));
    if (null != feedAdapter) {
      feedAdapter.notifyDataSetChanged();
      if (null != latestResponse) {
        feedAdapter.setHasMore(latestResponse.getPaging().hasNextPage());
      }
    }
  }

  @Override public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }
}
