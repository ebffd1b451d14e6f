/*
 * Maps notebook and diary page ids to their two layout choices, a background drawable and a fixed
 * page ratio, by testing fixed fragments with StringsKt.x.
 */
package app.montage;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.domain.model.LayoutItem;

import java.util.ArrayList;
import java.util.List;

import ok.Intrinsics;
import wk.StringsKt;

public abstract class NoteDiaryLayouts {
    public static final List<LayoutItem> createLayoutItems(String pageId) {
        Intrinsics.f(pageId, "<this>");
        List arrayList = new ArrayList();
        String str = "note_a5_1";
        // Tries note_a5_1, note_a5_9, diary_a5_1 and diary_a5_9 in that order and keeps the first
        // that passes. If none passes, the prefix becomes empty and the ids start with "_image".
        if (!StringsKt.x(pageId, "note_a5_1", false, 2, (Object) null)) {
            str = "note_a5_9";
            if (!StringsKt.x(pageId, "note_a5_9", false, 2, (Object) null)) {
                str = "diary_a5_1";
                if (!StringsKt.x(pageId, "diary_a5_1", false, 2, (Object) null)) {
                    str = "diary_a5_9";
                    if (!StringsKt.x(pageId, "diary_a5_9", false, 2, (Object) null)) {
                        str = "";
                    }
                }
            }
        }
        // The plural or singular label depends on whether the whole pageId passes the "9" check,
        // not on which prefix was picked.
        arrayList.add(new LayoutItem(str + "_image", StringsKt.x(pageId, "9", false, 2, (Object) null) ? R.string.print_layout_photos_text : R.string.print_layout_photo_text));
        arrayList.add(new LayoutItem(str + "_image_no_text", StringsKt.x(pageId, "9", false, 2, (Object) null) ? R.string.print_layout_photos : R.string.print_layout_photo));
        return arrayList;
    }

    public static final int getBackgroundRes(String pageId) {
        Intrinsics.f(pageId, "<this>");
        int i = 0;
        // Each _no_text check runs before its plain counterpart. Swapping them would change which
        // drawable an id passing both receives.
        if (StringsKt.x(pageId, "1_image_no_text", false, 2, (Object) null)) {
            i = R.drawable.bg_book_1_image_no_text;
        } else if (StringsKt.x(pageId, "1_image", false, 2, (Object) null)) {
            i = R.drawable.bg_book_1_image;
        } else if (StringsKt.x(pageId, "9_image_no_text", false, 2, (Object) null)) {
            i = R.drawable.bg_book_9_image_no_text;
        } else if (StringsKt.x(pageId, "9_image", false, 2, (Object) null)) {
            i = R.drawable.bg_book_9_image;
        }
        return i;
    }

    public static final boolean isNineImageLayout(String pageId) {
        Intrinsics.f(pageId, "<this>");
        return StringsKt.x(pageId, "note_a5_9_image", false, 2, (Object) null) || StringsKt.x(pageId, "diary_a5_9_image", false, 2, (Object) null);
    }

    public static final float getPageRatio(String pageId) {
        Intrinsics.f(pageId, "<this>");
        return 0.7125f;
    }
}
