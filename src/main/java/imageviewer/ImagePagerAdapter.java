/*
 * Pages through a list of thumbnails, creating one full-image fragment per position from that
 * thumbnail's URL.
 */
package imageviewer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.product.Thumbnail;

public final class ImagePagerAdapter extends FragmentStateAdapter {
  private List items;

  public ImagePagerAdapter(FragmentActivity activity, List items) {
      super(activity);
      this.items = items;
  }

  /**
   * Each element of items must be a Thumbnail or the cast throws; position 2 yields a fragment for
   * the third thumbnail's getThumbUrl().
   */
  @Override
  public Fragment createFragment(int position) {
    return ImageViewerFragment.FACTORY.newInstance(((Thumbnail) items.get(position)).getThumbUrl());
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
