package app.gifting;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Carousel look for the gift cards: the centred card is full size and opaque, its neighbours are
 * shrunk and faded in proportion to their distance from the centre, down to a floor one page away.
 */
public final class GiftPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
