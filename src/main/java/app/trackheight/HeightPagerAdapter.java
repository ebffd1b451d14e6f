/*
 * Supplies a two-page ViewPager2 with height pickers. Position 0 gets the picker built from the
 * centimeter value; any other position gets the picker built from the inches value, which is a
 * different class with the same simple name. Both fragments are created once in the constructor,
 * and createFragment returns those same instances on every call instead of new ones.
 */
package app.trackheight;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.heightpicker.HeightPickerFragment;

import ok.Intrinsics;

public final class HeightPagerAdapter extends FragmentStateAdapter {
    private final HeightPickerFragment firstFragment;
    private final height.picker.HeightPickerFragment secondFragment;

    public HeightPagerAdapter(FragmentActivity fragment, double centimeter, double inches) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        firstFragment = HeightPickerFragment.Companion.newInstance(centimeter);
        secondFragment = height.picker.HeightPickerFragment.Companion.newInstance(inches);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return firstFragment;
        } else {
            return secondFragment;
        }
    }

    public final height.picker.HeightPickerFragment getSecondFragment() {
        return secondFragment;
    }

    public final HeightPickerFragment getFirstFragment() {
        return firstFragment;
    }
}
