/*
 * ViewPager adapter that inflates a fresh gift card view for each requested position, fills its
 * family text from the gift's album names, and adds the card to the container. The view itself
 * serves as the page key: isViewFromObject compares by identity and destroyItem removes that same
 * view. The gift list is held by reference, not copied.
 */
package app.gifting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.databinding.GiftCardLayoutBinding;

import com.elnevex.android.feature.gifting.domain.model.Gift;

import java.util.ArrayList;
import java.util.List;

/**
 * One gift card per page, naming the children of the family the gift is for ("A, B & C").
 */
public final class GiftPagerAdapter extends PagerAdapter {
    private final ArrayList<Gift> gifts;

    public GiftPagerAdapter(ArrayList<Gift> gifts) {
        this.gifts = gifts;
    }

    public final ArrayList<Gift> getGifts() {
        return this.gifts;
    }

    public final Gift getGift(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return this.gifts.get(position);
    }

    @Override
    public int getCount() {
        // The count is read live from the list, so changing the list needs a notifyDataSetChanged
        // call on this adapter.
        return this.gifts.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GiftCardLayoutBinding binding =
                GiftCardLayoutBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.familyKidsText.setText(joinNames(getGift(position).getAlbumNames()));
        // The card was inflated with attach set to false, so it is added here explicitly and
        // returned as the page's key.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Fewer than two names need no ampersand: [] gives "" and [A] gives "A". For [A, B], the comma
     * join runs over the one-element sublist [A], so the result is "A & B" with no comma.
     */
    private static String joinNames(List<String> names) {
        if (names.size() < 2) {
            return names.isEmpty() ? "" : names.get(0);
        }
        return String.join(", ", names.subList(0, names.size() - 1)) + " & " + names.get(names.size() - 1);
    }
}
