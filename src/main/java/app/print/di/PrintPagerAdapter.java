/*
 * Feeds a ViewPager2 with one PhotoFragment per PrintPickerItem, each built from the item's id.
 * Page positions are indices into the given list, so the list's order and size decide the pager's.
 */
package app.print.di;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.photodetail.PhotoFragment;
import app.print.template.PrintPickerItem;

import java.util.List;

import ok.Intrinsics;

public final class PrintPagerAdapter extends FragmentStateAdapter {
  private final List<PrintPickerItem> items;

  public PrintPagerAdapter(Fragment fragment, List<PrintPickerItem> items) {
    super(fragment);
    Intrinsics.f(fragment, "fragment");
    Intrinsics.f(items, "items");
    this.items = items;
  }

  @Override
  public Fragment createFragment(int position) {
    return PhotoFragment.Factory.newInstance(items.get(position).getId());
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
