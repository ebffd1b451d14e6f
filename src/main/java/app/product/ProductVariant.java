/*
 * Holds the fields of one product variant: id, price text, print size, count, finish, frame, paper
 * style, layout and size detail. All are fixed at construction and only read through getters, so
 * an instance never changes. The size's getOrder rank can be used to place variants in print-size
 * order.
 */
package app.product;

import app.print.template.FrameStyle;
import app.print.template.PageLayout;
import app.print.template.PaperStyle;
import app.print.template.PrintFinish;

import ok.l_2;

public final class ProductVariant {
    private final String id;
    /**
     * Kept as text, so no number parsing or arithmetic happens in this class.
     */
    private final String price;
    private final PrintSize size;
    /**
     * The only primitive field and the only one not passed to l_2.f.
     */
    private final int    count;
    private final PrintFinish finish;
    private final FrameStyle frame;
    private final PaperStyle pageStyle;
    private final PageLayout productLayout;
    private final String     sizeDetail;

    /**
     * The three string parameters are first (id), second (price) and last (sizeDetail). Swapping
     * id and price still compiles, because both are String.
     */
    public ProductVariant(String str, String str2, PrintSize printSize, int i, PrintFinish printFinish, FrameStyle frameStyle, PaperStyle paperStyle, PageLayout pageLayout, String str3) {
        l_2.f(str, "id");
        l_2.f(str2, "price");
        l_2.f(printSize, "size");
        l_2.f(printFinish, "finish");
        l_2.f(frameStyle, "frame");
        l_2.f(paperStyle, "pageStyle");
        l_2.f(pageLayout, "productLayout");
        l_2.f(str3, "sizeDetail");
        this.id = str;
        this.price = str2;
        this.size = printSize;
        this.count = i;
        this.finish = printFinish;
        this.frame = frameStyle;
        this.pageStyle = paperStyle;
        this.productLayout = pageLayout;
        this.sizeDetail = str3;
    }

    public final PrintFinish getFinish() {
        return this.finish;
    }

    public final FrameStyle getFrame() {
        return this.frame;
    }

    public final String getId() {
        return this.id;
    }

    public final int getCount() {
        return this.count;
    }

    public final PaperStyle getPageStyle() {
        return this.pageStyle;
    }

    public final String getPrice() {
        return this.price;
    }

    public final PageLayout getProductLayout() {
        return this.productLayout;
    }

    public final PrintSize getSize() {
        return this.size;
    }

    public final String getSizeDetail() {
        return this.sizeDetail;
    }
}
