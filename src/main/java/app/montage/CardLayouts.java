/*
 * Turns a greeting-card page id into its two layout ids, a fixed set of empty text elements, and
 * paired ratio, scale and offset constants. Each constant is chosen by whether the StringsKt.x
 * check passes for the card_5x7 or the card_7x5 form.
 */
package app.montage;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.domain.model.LayoutItem;
import com.elnevex.network.retrofit.PrintCreationPageElement;
import com.elnevex.network.retrofit.PrintCreationType;

import java.util.ArrayList;
import java.util.List;

import ok.Intrinsics;
import wk.StringsKt;

public abstract class CardLayouts {
    /**
     * 5x7 is tested before 7x5. When neither passes, the prefix is empty, giving the ids "" and
     * "_no_text".
     */
    public static final List createLayoutItems(String pageId) {
        Intrinsics.f(pageId, "<this>");
        List arrayList = new ArrayList();
        String str = "";
        if (StringsKt.x(pageId, "5x7", false, 2, (Object) null)) {
            str = "card_5x7_inside_v2";
        } else if (StringsKt.x(pageId, "7x5", false, 2, (Object) null)) {
            str = "card_7x5_inside_v2";
        }
        arrayList.add(new LayoutItem(str, R.string.print_layout_title));
        arrayList.add(new LayoutItem(str + "_no_text", R.string.print_layout_blank));
        return arrayList;
    }

    public static final List<PrintCreationPageElement> createPageElements(String str) {
        Intrinsics.f(str, "<this>");
        List<PrintCreationPageElement> arrayList = new ArrayList<>();
        // Builds the same twelve TEXT elements whatever the id: text_top_1 to text_top_6, then
        // text_bottom_1 to text_bottom_6, each with empty text. Both loops stop before 7.
        for (int i = 1; i < 7; i++) {
            PrintCreationPageElement printCreationPageElement = new PrintCreationPageElement("text_top_" + i);
            printCreationPageElement.setType(PrintCreationType.TEXT);
            printCreationPageElement.setText("");
            arrayList.add(printCreationPageElement);
        }
        for (int i2 = 1; i2 < 7; i2++) {
            PrintCreationPageElement printCreationPageElement2 = new PrintCreationPageElement("text_bottom_" + i2);
            printCreationPageElement2.setType(PrintCreationType.TEXT);
            printCreationPageElement2.setText("");
            arrayList.add(printCreationPageElement2);
        }
        return arrayList;
    }

    public static final float getCardAspectRatio(String pageId) {
        Intrinsics.f(pageId, "<this>");
        float f = 0.0f;
        if (StringsKt.x(pageId, "card_5x7", false, 2, (Object) null)) {
            f = 0.81064326f;
        } else if (StringsKt.x(pageId, "card_7x5", false, 2, (Object) null)) {
            f = 0.7348361f;
        }
        return f;
    }

    /**
     * Returns the values of getCardAspectRatio swapped between the 5x7 and 7x5 cases, and 0 when
     * neither check passes.
     */
    public static final float getCardInvertedRatio(String pageId) {
        Intrinsics.f(pageId, "<this>");
        float f = 0.0f;
        if (StringsKt.x(pageId, "card_5x7", false, 2, (Object) null)) {
            f = 0.7348361f;
        } else if (StringsKt.x(pageId, "card_7x5", false, 2, (Object) null)) {
            f = 0.81064326f;
        }
        return f;
    }

    /**
     * The two scales are reciprocals: 0.7 × 1.4285715 ≈ 1.0. getCardOffset pairs its values the
     * same way, since 0.6467136 × 1.5462795 ≈ 1.0. Both return 0 when neither check passes.
     */
    public static final float getCardScale(String pageId) {
        Intrinsics.f(pageId, "<this>");
        float f = 0.0f;
        if (StringsKt.x(pageId, "card_5x7", false, 2, (Object) null)) {
            f = 0.7f;
        } else if (StringsKt.x(pageId, "card_7x5", false, 2, (Object) null)) {
            f = 1.4285715f;
        }
        return f;
    }

    public static final float getCardOffset(String pageId) {
        Intrinsics.f(pageId, "<this>");
        float f = 0.0f;
        if (StringsKt.x(pageId, "card_5x7", false, 2, (Object) null)) {
            f = 0.6467136f;
        } else if (StringsKt.x(pageId, "card_7x5", false, 2, (Object) null)) {
            f = 1.5462795f;
        }
        return f;
    }

    /**
     * Unlike the other getters, this tests the bare "5x7" fragment. Anything that fails it,
     * including ids with neither size, gets the 1.4016393 value.
     */
    public static final float getCardDefaultRatio(String pageId) {
        Intrinsics.f(pageId, "<this>");
        if (StringsKt.x(pageId, "5x7", false, 2, (Object) null)) {
            return 0.7125f;
        }
        return 1.4016393f;
    }
}
