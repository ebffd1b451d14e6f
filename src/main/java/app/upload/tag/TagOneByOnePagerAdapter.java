/*
 * Feeds a ViewPager2 with one TagOneByOneFragment per upload item, in list order. Every page is
 * handed the same tag-changed subject, so changes from any page are emitted on that one subject.
 */
package app.upload.tag;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elnevex.android.model.upload.UploadItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TagOneByOnePagerAdapter extends FragmentStateAdapter {
  private final List uploadItems;
  private final yj.b_2 tagChangedSubject;

  public TagOneByOnePagerAdapter(FragmentActivity activity, List uploadItems, yj.b_2 tagChangedSubject)
  {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(uploadItems, "uploadItems");
    Intrinsics.checkNotNullParameter(tagChangedSubject, "tagChangedSubject");
    this.uploadItems = uploadItems;
    this.tagChangedSubject = tagChangedSubject;
    // Pages restored after recreation do not pass through createFragment.
    for (Fragment restored : activity.getSupportFragmentManager().getFragments()) {
      // Without this, a restored page would keep no subject and throw on its first tag change.
      if (restored instanceof TagOneByOneFragment) {
        ((TagOneByOneFragment) restored).setTagChangedSubject(tagChangedSubject);
      }
    }
  }

  @Override
  public Fragment createFragment(int position)
  {
    // position runs from 0 to getItemCount() - 1, one page per list entry; for example, three
    // items give positions 0, 1 and 2.
    TagOneByOneFragment fragment = TagOneByOneFragment.Companion.newInstance((UploadItem) this.uploadItems.get(position));
    fragment.setTagChangedSubject(this.tagChangedSubject);
    return fragment;
  }

  @Override
  public int getItemCount() {
    int size = this.uploadItems.size();
    return size;
  }
}
