/*
 * Pages a list. While hasMore is set, the adapter shows the wrapped adapter's rows plus one extra
 * row built from loadMoreLayout. LoadMoreScrollListener reads the same hasMore flag and asks for
 * the next page once the last row is in view. The caller clears the flag through setHasMore when
 * no pages remain. Changes in the wrapped adapter are passed on, so the count that includes the
 * extra row stays current.
 */
package app.whatsnew.feed;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * Wraps a list adapter and, while more pages exist, adds one row at the end that shows the
 * load-more progress layout.
 */
public class LoadMoreAdapter extends BaseAdapter {

  /**
   * Asked for the next page when the list is scrolled to its last row.
   */
  public interface LoadMoreListener {
    void loadMore();
  }

  /**
   * Calls the listener once the load-more row comes into view.
   */
  public static class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    private final LoadMoreListener listener;
    private final LoadMoreAdapter adapter;

    public LoadMoreScrollListener(LoadMoreListener listener, LoadMoreAdapter adapter) {
      this.listener = listener;
      this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      // onScroll fires on every scroll callback, so loadMore can run many times while the last row
      // stays visible. Example: with 10 rows, 7 first and 3 visible gives 7 + 3 = 10 >= 10, so it
      // fires. An empty list (total 0) never fires.
      if (adapter.hasMore && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
        listener.loadMore();
      }
    }
  }

  private final Context context;
  private final ListAdapter wrapped;
  private final int loadMoreLayout;
  private boolean hasMore;

  public LoadMoreAdapter(Context context, ListAdapter wrapped, int loadMoreLayout) {
    this.context = context;
    this.wrapped = wrapped;
    this.loadMoreLayout = loadMoreLayout;
    // Without this, rows added to the wrapped adapter would not reach the list view through this
    // wrapper.
    wrapped.registerDataSetObserver(new DataSetObserver() {
      @Override
      public void onChanged() {
        notifyDataSetChanged();
      }
    });
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
    // Notifying here makes the extra row appear or vanish at once.
    notifyDataSetChanged();
  }

  private boolean isLoadMoreRow(int position) {
    // With 5 wrapped rows and hasMore set, getCount is 6 and position 5 is the load-more row.
    return position >= wrapped.getCount();
  }

  @Override
  public int getCount() {
    return wrapped.getCount() + (hasMore ? 1 : 0);
  }

  @Override
  public Object getItem(int position) {
    return isLoadMoreRow(position) ? null : wrapped.getItem(position);
  }

  @Override
  public long getItemId(int position) {
    return isLoadMoreRow(position) ? -1 : wrapped.getItemId(position);
  }

  @Override
  public int getViewTypeCount() {
    // The extra row gets its own type, numbered wrapped.getViewTypeCount(). This keeps it clear of
    // the wrapped types 0 to n-1, so the list never hands a wrapped row's view to the load-more
    // row, or the reverse.
    return wrapped.getViewTypeCount() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    return isLoadMoreRow(position) ? wrapped.getViewTypeCount() : wrapped.getItemViewType(position);
  }

  @Override
  public boolean isEnabled(int position) {
    // The load-more row cannot be clicked.
    return !isLoadMoreRow(position) && wrapped.isEnabled(position);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (isLoadMoreRow(position)) {
      // Reusing convertView is sound here because its distinct view type means it can only be an
      // earlier load-more row.
      return convertView != null ? convertView
          : LayoutInflater.from(context).inflate(loadMoreLayout, parent, false);
    }
    return wrapped.getView(position, convertView, parent);
  }
}
