/*
 * Supplies a two-page FragmentStateAdapter. Position 0 is a WeightPickerFragment built from the
 * weight value, and every other position returns a WeightFragment built from the pounds value.
 * Both fragments are created once in the constructor and returned as the same instances on each
 * request, so the getters reach the same objects the adapter hands out.
 */
package app.qualerex.inject;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.weight.WeightFragment;
import app.weightpicker.WeightPickerFragment;

public final class WeightPagerAdapter extends FragmentStateAdapter {

  private final WeightPickerFragment firstFragment;
  private final WeightFragment secondFragment;

  public WeightPagerAdapter(FragmentActivity fragment, double weight, double pounds) {
    super(fragment);
    this.firstFragment = WeightPickerFragment.Companion.newInstance(weight);
    this.secondFragment = WeightFragment.FACTORY.newInstance(pounds);
  }

  @Override public int getItemCount() {
    return 2;
  }

  public WeightFragment getSecondFragment() {
    return secondFragment;
  }

  public WeightPickerFragment getFirstFragment() {
    return firstFragment;
  }

  @Override public Fragment createFragment(int position) {
    if (position == 0) {
      return this.firstFragment;
    }
    return this.secondFragment;
  }
}
