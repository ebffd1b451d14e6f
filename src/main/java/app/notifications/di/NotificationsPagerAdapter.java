/*
 * Supplies a two-page ViewPager2 adapter for notification settings, with a channel fragment first
 * and then a notifications fragment.
 */
package app.notifications.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elnevex.android.feature.settings.notifications.managenotifications.NotificationsChannelFragment;
import com.elnevex.android.feature.settings.notifications.managenotifications.NotificationsFragment;

public final class NotificationsPagerAdapter extends FragmentStateAdapter {
    public NotificationsPagerAdapter(FragmentActivity fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        // Only position 0 yields the channel fragment; every other position yields a
        // NotificationsFragment, which with a count of 2 means position 1.
        if (position == 0) {
            return new NotificationsChannelFragment();
        }
        return new NotificationsFragment();
    }

    @Override
    public int getItemCount() {
        // The page count is fixed; raising it needs a matching branch in createFragment, which
        // otherwise returns NotificationsFragment for each extra page.
        return 2;
    }
}
