/*
 * Maps a calendar page id string to layout data. It runs the id through a chain of StringsKt.x
 * checks against fixed fragments such as "landscape", "a3", "a4", "cover" and "_N_image", and
 * returns the constant of the first check that passes. When none passes, it returns a fallback,
 * often 0 or an empty string. createLayoutItems builds the ids that the other getters later
 * receive, so its prefixes and suffixes must stay in step with the fragments those getters test.
 * No state is kept, and the order of checks inside each method decides the value for an id that
 * passes several.
 */
package app.montage;

import android.content.Context;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.domain.model.LayoutItem;
import com.elnevex.network.retrofit.PrintCreationPageElement;
import com.elnevex.network.retrofit.PrintCreationType;

import java.util.ArrayList;
import java.util.List;

import ok.Intrinsics;
import wk.StringsKt;

public abstract class CalendarLayouts {
    /**
     * Landscape is tested before a3 and a4, so a landscape id that also passes the a3 check still
     * gets the landscape prefix. When nothing passes, the prefix stays empty and the ids start
     * with "_1_image". Each id is the prefix plus one of four photo-count suffixes: prefix
     * "cal_a4" gives "cal_a4_1_image", "cal_a4_2_image", "cal_a4_4_image" and "cal_a4_6_image".
     */
    public static final List<LayoutItem> createLayoutItems(String pageId) {
        Intrinsics.f(pageId, "<this>");
        List arrayList = new ArrayList();
        String str = "";
        if (isLandscape(pageId)) {
            str = "advertek_cal_12x9_landscape";
        } else if (StringsKt.x(pageId, "a3", false, 2, (Object) null)) {
            str = "cal_a3";
        } else if (StringsKt.x(pageId, "a4", false, 2, (Object) null)) {
            str = "cal_a4";
        }
        arrayList.add(new LayoutItem(str + "_1_image", R.string.print_layout_one_photo));
        arrayList.add(new LayoutItem(str + "_2_image", R.string.print_layout_two_photos));
        arrayList.add(new LayoutItem(str + "_4_image", R.string.print_layout_four_photos));
        arrayList.add(new LayoutItem(str + "_6_image", R.string.print_layout_six_photos));
        return arrayList;
    }

    /**
     * Callers receive 0 when no photo-count check passes, so they must handle the case of no
     * drawable.
     */
    public static final int getBackgroundRes(String pageId) {
        Intrinsics.f(pageId, "<this>");
        int i = 0;
        if (StringsKt.x(pageId, "_1_image", false, 2, (Object) null)) {
            i = R.drawable.bg_cal_1_image;
        } else if (StringsKt.x(pageId, "_2_image", false, 2, (Object) null)) {
            i = R.drawable.bg_cal_2_image;
        } else if (StringsKt.x(pageId, "_4_image", false, 2, (Object) null)) {
            i = R.drawable.bg_cal_4_image;
        } else if (StringsKt.x(pageId, "_6_image", false, 2, (Object) null)) {
            i = R.drawable.bg_cal_6_image;
        }
        return i;
    }

    /**
     * a3 is tested before a4, and an id passing neither gets 1.0.
     */
    public static final float getAspectRatio(String pageId) {
        Intrinsics.f(pageId, "<this>");
        float f = 1.0f;
        if (StringsKt.x(pageId, "a3", false, 2, (Object) null)) {
            f = 0.80672747f;
        } else if (StringsKt.x(pageId, "a4", false, 2, (Object) null)) {
            f = 0.8064516f;
        }
        return f;
    }

    public static final int getGridSpacing(String pageId, Context context) {
        Intrinsics.f(pageId, "<this>");
        Intrinsics.f(context, "context");
        // && binds tighter than ||, so the test reads (single-image and not landscape) or cover. A
        // portrait one-photo page or any cover gets no spacing, and every other page gets the
        // calendar_review_grid_edge dimension in pixels.
        if (StringsKt.x(pageId, "_1_image", false, 2, (Object) null) && !isLandscape(pageId) || StringsKt.x(pageId, "cover", false, 2, (Object) null)) {
            return 0;
        }
        return context.getResources().getDimensionPixelOffset(R.dimen.calendar_review_grid_edge);
    }

    /**
     * Covers are resolved first, giving 1.3333334 for landscape and 1.0 for portrait. Other
     * landscape pages share one value, and portrait pages split on whether the single-image check
     * passes.
     */
    public static final float getPreviewRatio(String pageId) {
        Intrinsics.f(pageId, "<this>");
        if (StringsKt.x(pageId, "cover", false, 2, (Object) null)) {
            return isLandscape(pageId) ? 1.3333334f : 1.0f;
        }
        if (isLandscape(pageId)) {
            return 1.4630872f;
        }
        return StringsKt.x(pageId, "_1_image", false, 2, (Object) null) ? 1.5003948f : 1.4280074f;
    }

    /**
     * Cover is tested before the photo counts. So the landscape cover key from getCoverImageKey,
     * whose text also contains "_1_image", returns 1.3333334 when its cover check passes, not
     * 1.4630872. An id passing no check gets 0.
     */
    public static final float getImageRatio(String pageId) {
        Intrinsics.f(pageId, "<this>");
        if (StringsKt.x(pageId, "cover", false, 2, (Object) null)) {
            return 1.3333334f;
        }
        if (StringsKt.x(pageId, "_1_image", false, 2, (Object) null)) {
            return 1.4630872f;
        }
        if (StringsKt.x(pageId, "_2_image", false, 2, (Object) null)) {
            return 0.72651005f;
        }
        if (StringsKt.x(pageId, "_4_image", false, 2, (Object) null)) {
            return 1.4677966f;
        }
        return StringsKt.x(pageId, "_6_image", false, 2, (Object) null) ? 0.9717966f : 0.0f;
    }

    /**
     * Uses the same check order as getImageRatio: cover first, then 1, 2, 4 and 6 photos, with 0
     * when nothing passes.
     */
    public static final float getImageScale(String pageId) {
        float f;
        Intrinsics.f(pageId, "<this>");
        float f2 = 0.0f;
        if (StringsKt.x(pageId, "cover", false, 2, (Object) null)) {
            return 1.0f;
        }
        if (StringsKt.x(pageId, "_1_image", false, 2, (Object) null)) {
            return 1.5f;
        }
        if (StringsKt.x(pageId, "_2_image", false, 2, (Object) null)) {
            return 0.70875f;
        }
        if (StringsKt.x(pageId, "_4_image", false, 2, (Object) null)) {
            return 1.4327704f;
        }
        if (StringsKt.x(pageId, "_6_image", false, 2, (Object) null)) {
            f2 = 0.94799834f;
        }
        f = f2;
        return f;
    }

    /**
     * Two and four photos share one x offset, while single-image and cover share 1.0.
     */
    public static final float getImageOffsetX(String pageId) {
        Intrinsics.f(pageId, "<this>");
        if (StringsKt.x(pageId, "_1_image", false, 2, (Object) null) || StringsKt.x(pageId, "cover", false, 2, (Object) null)) {
            return 1.0f;
        }
        if (StringsKt.x(pageId, "_2_image", false, 2, (Object) null) || StringsKt.x(pageId, "_4_image", false, 2, (Object) null)) {
            return 0.49655962f;
        }
        return StringsKt.x(pageId, "_6_image", false, 2, (Object) null) ? 0.32876146f : 0.0f;
    }

    public static final float getImageOffsetY(String pageId) {
        Intrinsics.f(pageId, "<this>");
        if (StringsKt.x(pageId, "_1_image", false, 2, (Object) null)) {
            return 1.0f;
        }
        if (StringsKt.x(pageId, "_2_image", false, 2, (Object) null) || StringsKt.x(pageId, "_4_image", false, 2, (Object) null)) {
            return 0.49875f;
        }
        // Unlike getImageOffsetX, this method tests cover last. An id that passes both the
        // "_1_image" and the cover checks returns 1.0 from the first branch. Only ids that fail
        // every photo-count check can reach the 0.8064473 cover value.
        return StringsKt.x(pageId, "_6_image", false, 2, (Object) null) ? 0.32847926f : StringsKt.x(pageId, "cover", false, 2, (Object) null) ? 0.8064473f : 0.0f;
    }

    /**
     * Landscape pages split on cover. Portrait pages pick a value by size and fall back to 0 when
     * neither the a3 nor the a4 check passes.
     */
    public static final float getCoverRatio(String pageId) {
        Intrinsics.f(pageId, "<this>");
        if (isLandscape(pageId)) {
            return StringsKt.x(pageId, "cover", false, 2, (Object) null) ? 1.3333334f : 1.4339622f;
        }
        return StringsKt.x(pageId, "a3", false, 2, (Object) null) ? 0.70725805f : StringsKt.x(pageId, "a4", false, 2, (Object) null) ? 0.70695555f : 0.0f;
    }

    /**
     * Cover is resolved first and split by orientation. Remaining pages use their photo-count
     * value, or 0 when no count check passes.
     */
    public static final float getImageMarginRatio(String pageId) {
        Intrinsics.f(pageId, "<this>");
        if (StringsKt.x(pageId, "cover", false, 2, (Object) null)) {
            return isLandscape(pageId) ? 0.2093421f : 0.31000164f;
        }
        if (StringsKt.x(pageId, "_1_image", false, 2, (Object) null)) {
            return 0.31401315f;
        }
        if (StringsKt.x(pageId, "_2_image", false, 2, (Object) null)) {
            return 0.4431755f;
        }
        if (StringsKt.x(pageId, "_4_image", false, 2, (Object) null)) {
            return 0.350325f;
        }
        return StringsKt.x(pageId, "_6_image", false, 2, (Object) null) ? 0.45917508f : 0.0f;
    }

    /**
     * The a3_cover and a4_cover checks run before the plain a3 and a4 ones. Reordering them would
     * change which margin an id passing both receives.
     */
    public static final float getCoverMarginRatio(String pageId) {
        Intrinsics.f(pageId, "<this>");
        if (StringsKt.x(pageId, "a3_cover", false, 2, (Object) null)) {
            return 0.14112903f;
        }
        if (StringsKt.x(pageId, "a4_cover", false, 2, (Object) null)) {
            return 0.14167617f;
        }
        if (StringsKt.x(pageId, "a3", false, 2, (Object) null)) {
            return 0.050066534f;
        }
        return StringsKt.x(pageId, "a4", false, 2, (Object) null) ? 0.0504561f : 0.0f;
    }

    public static final float getSpineRatio(String str) {
        Intrinsics.f(str, "<this>");
        return 1.425f;
    }

    /**
     * Pads values from 0 to 9 with a leading zero: with year "Y", i = 3 gives "Y-03" and i = 12
     * gives "Y-12". Negative values skip the pad and keep their own sign, so i = -1 gives "Y--1".
     */
    public static final String formatDate(int i, String year) {
        StringBuilder sb;
        Intrinsics.f(year, "year");
        if (i < 0 || i >= 10) {
            sb = new StringBuilder();
            sb.append(year);
            sb.append('-');
        } else {
            sb = new StringBuilder();
            sb.append(year);
            sb.append("-0");
        }
        return sb.append(i).toString();
    }

    public static final boolean isLandscape(String pageId) {
        Intrinsics.f(pageId, "<this>");
        return StringsKt.x(pageId, "landscape", false, 2, (Object) null);
    }

    /**
     * The advertek_cal check comes first and returns the full landscape cover id. Otherwise the
     * cover id follows the a3 or a4 size, and an id passing none of the checks gets an empty
     * string.
     */
    public static final String getCoverImageKey(String pageId) {
        Intrinsics.f(pageId, "<this>");
        return StringsKt.x(pageId, "advertek_cal", false, 2, (Object) null) ? "advertek_cal_12x9_landscape_cover_1_image" : StringsKt.x(pageId, "a3", false, 2, (Object) null) ? "cal_a3_cover" : StringsKt.x(pageId, "a4", false, 2, (Object) null) ? "cal_a4_cover" : "";
    }

    /**
     * Tests the counts in the order 1, 2, 4, 6 and returns the first whose "_N_" fragment passes,
     * or 0 when none does.
     */
    public static final int getPhotoCount(String pageId) {
        Intrinsics.f(pageId, "<this>");
        int i = 0;
        if (StringsKt.x(pageId, "_1_", false, 2, (Object) null)) {
            i = 1;
        } else if (StringsKt.x(pageId, "_2_", false, 2, (Object) null)) {
            i = 2;
        } else if (StringsKt.x(pageId, "_4_", false, 2, (Object) null)) {
            i = 4;
        } else if (StringsKt.x(pageId, "_6_", false, 2, (Object) null)) {
            i = 6;
        }
        return i;
    }

    public static final List<PrintCreationPageElement> createPageElements(String pageId) {
        Intrinsics.f(pageId, "<this>");
        List arrayList = new ArrayList();
        // The bound is recomputed on each pass but depends only on pageId. A count of 4 yields
        // IMAGE elements named image_0 to image_3, and a count of 0 yields an empty list.
        for (int i = 0; i < getPhotoCount(pageId); i++) {
            PrintCreationPageElement printCreationPageElement = new PrintCreationPageElement("image_" + i);
            printCreationPageElement.setType(PrintCreationType.IMAGE);
            arrayList.add(printCreationPageElement);
        }
        return arrayList;
    }
}
