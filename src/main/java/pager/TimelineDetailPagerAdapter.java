package pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Adapter of the timeline detail pager, which asks it in which directions a swipe may turn the
 * page. Both directions are allowed unless a subclass says otherwise.
 */
public abstract class TimelineDetailPagerAdapter extends FragmentStatePagerAdapter {

  public TimelineDetailPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  public boolean canSwipeRight() {
    return true;
  }

  public boolean canSwipeLeft() {
    return true;
  }
}
