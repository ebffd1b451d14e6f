/*
 * Feeds a ViewPager2 with one BannerFragment per notice in the supplied list, creating each page's
 * fragment on demand from the notice at that position.
 */
package app.banner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elnevex.network.retrofit.Notice;

import java.util.List;

import ok.Intrinsics;

public final class BannerPagerAdapter extends FragmentStateAdapter {
    private List items;

    public BannerPagerAdapter(FragmentActivity activity, List items) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public Fragment createFragment(int position) {
        ul.a_2.a("BANNER fragment position %d", position);
        // Every list element must be a Notice; any other element fails this cast when its page is
        // created.
        return BannerFragment.BannerFactory.newInstance(((Notice) items.get(position)));
    }

    public final List getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the page count follows its current size.
        return items.size();
    }
}
