/*
 * Resolves flat-card page ids (front or back, optionally advertek-prefixed) into layout choices,
 * background drawables, ratio and scale constants, text settings and the text elements to create.
 * createLayoutItems produces ids of the form
 * [advertek_]card_flat_5x7_{front|back}_N_image[_no_text]. The getters pick constants by testing
 * those same fragments with StringsKt.x. getTextCount feeds createTextElements, so together they
 * decide how many text slots a side gets, and no state is kept between calls.
 */
package app.montage;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.domain.model.LayoutItem;
import com.elnevex.network.retrofit.CMYKColour;
import com.elnevex.network.retrofit.PrintCreationPageElement;
import com.elnevex.network.retrofit.PrintCreationType;

import java.util.ArrayList;
import java.util.List;

import ok.Intrinsics;
import wk.StringsKt;

public abstract class FlatCardLayouts {
    /**
     * front is tested before back, so an id passing both is treated as a front, and one passing
     * neither yields an empty list. Fronts offer two layouts, with and without text, for their
     * photo count. Backs offer four: one photo or none, each with and without text.
     */
    public static final List createLayoutItems(String pageId) {
        Intrinsics.f(pageId, "<this>");
        List arrayList = new ArrayList();
        String str = isAdvertek(pageId) ? "advertek_" : "";
        if (StringsKt.x(pageId, "front", false, 2, (Object) null)) {
            if (isFourPhotoFront(pageId)) {
                arrayList.add(new LayoutItem(str + "card_flat_5x7_front_4_image", R.string.print_layout_photo_text));
                arrayList.add(new LayoutItem(str + "card_flat_5x7_front_4_image_no_text", R.string.print_layout_photo));
            } else {
                arrayList.add(new LayoutItem(str + "card_flat_5x7_front_1_image", R.string.print_layout_photo_text));
                arrayList.add(new LayoutItem(str + "card_flat_5x7_front_1_image_no_text", R.string.print_layout_photo));
            }
        } else if (StringsKt.x(pageId, "back", false, 2, (Object) null)) {
            arrayList.add(new LayoutItem(str + "card_flat_5x7_back_1_image", R.string.print_layout_photo_text));
            arrayList.add(new LayoutItem(str + "card_flat_5x7_back_1_image_no_text", R.string.print_layout_photo));
            arrayList.add(new LayoutItem(str + "card_flat_5x7_back_0_image", R.string.print_layout_text));
            arrayList.add(new LayoutItem(str + "card_flat_5x7_back_0_image_no_text", R.string.print_layout_blank));
        }
        return arrayList;
    }

    /**
     * The four-photo check runs before the single-photo one. back_0 ids and any unmatched id get
     * 0.
     */
    public static final int getDrawableRes(String pageId) {
        Intrinsics.f(pageId, "<this>");
        int i = 0;
        if (StringsKt.x(pageId, "card_flat_5x7_front_4_image", false, 2, (Object) null)) {
            i = R.drawable.bg_flatcard_4_photos;
        } else if (StringsKt.x(pageId, "card_flat_5x7_front_1_image", false, 2, (Object) null)) {
            i = R.drawable.bg_flatcard_single_photo;
        } else if (StringsKt.x(pageId, "card_flat_5x7_back_1_image", false, 2, (Object) null)) {
            i = R.drawable.bg_flatcard_back;
        }
        return i;
    }

    public static final boolean isAdvertek(String pageId) {
        Intrinsics.f(pageId, "<this>");
        return StringsKt.x(pageId, "advertek", false, 2, (Object) null);
    }

    public static final boolean isFourPhotoFront(String pageId) {
        Intrinsics.f(pageId, "<this>");
        return StringsKt.x(pageId, "card_flat_5x7_front_4", false, 2, (Object) null);
    }

    /**
     * getBackRatio and getFrontRatio each give 1.0 to one side and a side-specific value to the
     * other. back_0 and unmatched ids get 0 from both.
     */
    public static final float getBackRatio(String pageId) {
        Intrinsics.f(pageId, "<this>");
        float f = 0.0f;
        if (StringsKt.x(pageId, "card_flat_5x7_front", false, 2, (Object) null)) {
            f = 1.0f;
        } else if (StringsKt.x(pageId, "card_flat_5x7_back_1", false, 2, (Object) null)) {
            f = 1.4861112f;
        }
        return f;
    }

    public static final float getFrontRatio(String pageId) {
        Intrinsics.f(pageId, "<this>");
        float f = 0.0f;
        if (StringsKt.x(pageId, "card_flat_5x7_front", false, 2, (Object) null)) {
            f = 0.88785046f;
        } else if (StringsKt.x(pageId, "card_flat_5x7_back_1", false, 2, (Object) null)) {
            f = 1.0f;
        }
        return f;
    }

    public static final float getBackImageRatio(String pageId) {
        Intrinsics.f(pageId, "<this>");
        return StringsKt.x(pageId, "card_flat_5x7_back_1_image", false, 2, (Object) null) ? 0.5541667f : 0.0f;
    }

    /**
     * Only back ids carry an image ratio here, with back_1 and back_0 each having their own value;
     * fronts get 0. getImageScale below follows the same split.
     */
    public static final float getImageRatio(String pageId) {
        Intrinsics.f(pageId, "<this>");
        if (StringsKt.x(pageId, "card_flat_5x7_back_1_image", false, 2, (Object) null)) {
            return 0.5733333f;
        }
        return StringsKt.x(pageId, "card_flat_5x7_back_0_image", false, 2, (Object) null) ? 0.35555556f : 0.0f;
    }

    public static final float getImageScale(String pageId) {
        Intrinsics.f(pageId, "<this>");
        if (StringsKt.x(pageId, "card_flat_5x7_back_1_image", false, 2, (Object) null)) {
            return 0.5222222f;
        }
        return StringsKt.x(pageId, "card_flat_5x7_back_0_image", false, 2, (Object) null) ? 0.42666668f : 0.0f;
    }

    public static final int getFontSize(String str) {
        Intrinsics.f(str, "<this>");
        return 45;
    }

    public static final float getLineSpacing(String str) {
        Intrinsics.f(str, "<this>");
        return 0.7133333f;
    }

    /**
     * A front gets 3 bottom text slots, and every other id, backs included, gets 10;
     * createTextElements builds exactly this many.
     */
    public static final int getTextCount(String pageId) {
        Intrinsics.f(pageId, "<this>");
        return StringsKt.x(pageId, "front", false, 2, (Object) null) ? 3 : 10;
    }

    public static final int getTextTop(String pageId) {
        Intrinsics.f(pageId, "<this>");
        return StringsKt.x(pageId, "front", false, 2, (Object) null) ? 27 : 0;
    }

    /**
     * Only ids that pass none of the three checks, such as the photo-less back_0 layouts, return
     * false.
     */
    public static final boolean hasPhotoSide(String pageId) {
        Intrinsics.f(pageId, "<this>");
        return StringsKt.x(pageId, "back_1", false, 2, (Object) null) || StringsKt.x(pageId, "front_1", false, 2, (Object) null) || StringsKt.x(pageId, "front_4", false, 2, (Object) null);
    }

    public static final int getTextFlag(String pageId) {
        Intrinsics.f(pageId, "<this>");
        return StringsKt.x(pageId, "front", false, 2, (Object) null) ? 1 : 0;
    }

    /**
     * Single-photo and four-photo fronts have different values. The back_1 check runs last and
     * gives 1.0.
     */
    public static final float getFrontImageRatio(String pageId) {
        Intrinsics.f(pageId, "<this>");
        if (StringsKt.x(pageId, "card_flat_5x7_front_1", false, 2, (Object) null)) {
            return 0.88785046f;
        }
        return StringsKt.x(pageId, "card_flat_5x7_front_4", false, 2, (Object) null) ? 0.43613708f : StringsKt.x(pageId, "card_flat_5x7_back_1", false, 2, (Object) null) ? 1.0f : 0.0f;
    }

    public static final float getBleedRatio(String str) {
        Intrinsics.f(str, "<this>");
        return 0.015576324f;
    }

    public static final List<PrintCreationPageElement> createTextElements(String str, CMYKColour cmykColour) {
        Intrinsics.f(str, "<this>");
        Intrinsics.f(cmykColour, "colour");
        List<PrintCreationPageElement> arrayList = new ArrayList<>();
        // A front starts with one text_top_1 element before its bottom slots. So a front yields 4
        // elements (text_top_1 plus text_bottom_1 to text_bottom_3) and a back yields 10
        // (text_bottom_1 to text_bottom_10). Every element is given the same cmykColour instance.
        if (StringsKt.x(str, "front", false, 2, (Object) null)) {
            PrintCreationPageElement printCreationPageElement = new PrintCreationPageElement("text_top_1");
            printCreationPageElement.setType(PrintCreationType.TEXT);
            printCreationPageElement.setText("");
            printCreationPageElement.setColour(cmykColour);
            arrayList.add(printCreationPageElement);
        }
        int textCount = getTextCount(str);
        // The guard skips the loop when the count is below 1. Inside the loop, the break after
        // adding index textCount makes the range inclusive, unlike the exclusive bounds in
        // CardLayouts.
        if (1 <= textCount) {
            int i = 1;
            while (true) {
                PrintCreationPageElement printCreationPageElement2 = new PrintCreationPageElement("text_bottom_" + i);
                printCreationPageElement2.setType(PrintCreationType.TEXT);
                printCreationPageElement2.setText("");
                printCreationPageElement2.setColour(cmykColour);
                arrayList.add(printCreationPageElement2);
                if (i == textCount) {
                    break;
                }
                i++;
            }
        }
        return arrayList;
    }
}
