/*
 * Gives a list view its cells from a raw list whose elements must be WhatsNewCell. Count and item
 * come straight from that list, and the id is the position.
 */
package app.whatsnew.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Lists the What's New cells. Each cell builds its own view, so views are not recycled.
 */
public class FeedAdapter extends BaseAdapter {

  private final Activity activity;
  private final List items;

  public FeedAdapter(Activity activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, so they shift whenever the list changes.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // The convertView argument is ignored, and each call builds a fresh view. An element that is
    // not a WhatsNewCell throws ClassCastException here.
    return ((WhatsNewCell) items.get(position)).createView(activity);
  }
}
