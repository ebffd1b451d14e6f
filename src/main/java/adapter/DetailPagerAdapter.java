package adapter;

import androidx.fragment.app.FragmentManager;

import com.elnevex.android.storage.entities.TimelineItem;

import java.util.List;

import app.whatsnew.TimelineDetailFragment;
import pager.TimelineDetailPagerAdapter;

/**
 * One detail page per timeline item. Every page learns the start position and gets the subject
 * on which the host publishes page changes.
 */
public class DetailPagerAdapter extends TimelineDetailPagerAdapter {
  private final List<TimelineItem> items;
  private final boolean showComments;
  private final int startPosition;
  private final yj.b_2 pageSubject;

  public DetailPagerAdapter(FragmentManager fm, List<TimelineItem> items, boolean showComments,
      int startPosition, yj.b_2 pageSubject) {
    super(fm);
    this.items = items;
    this.showComments = showComments;
    this.startPosition = startPosition;
    this.pageSubject = pageSubject;
  }

  @Override public int getCount() {
    // A null list is treated as empty.
    return items == null ? 0 : items.size();
  }

  @Override public TimelineDetailFragment getItem(int position) {
    // newInstance is the factory that sets the showComments flag; newInstanceWithComments does not.
    TimelineDetailFragment fragment = showComments
        ? TimelineDetailFragment.newInstance(position, items.get(position), startPosition)
        : TimelineDetailFragment.newInstanceWithComments(position, items.get(position), startPosition);
    fragment.setCallbacks(pageSubject);
    return fragment;
  }
}
