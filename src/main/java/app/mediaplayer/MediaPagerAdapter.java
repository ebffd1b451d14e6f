/*
 * Feeds ViewPager2 pages from a list of picker items, building each page's fragment from the
 * item's id and type. The list is kept as passed, so the caller must notify the adapter after
 * changing it.
 */
package app.mediaplayer;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elnevex.android.feature.upload.domain.model.PickerItem;

import java.util.List;

/**
 * One MediaPlayerFragment page per picker item, in list order.
 */
public final class MediaPagerAdapter extends FragmentStateAdapter {
    private final List<PickerItem> items;

    public MediaPagerAdapter(Fragment fragment, List<PickerItem> items) {
        super(fragment);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Only the id and type reach the page.
        PickerItem item = items.get(position);
        return MediaPlayerFragment.Companion.newInstance(item.getId(), item.getType());
    }
}
