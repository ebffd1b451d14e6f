/*
 * Mutable holder for one page's layout. The constructor sets the page and template ids, image
 * size, spacing and padding. Grid values such as rows, columns, cell size, margins and gap stay
 * null until set, and there are lists of item and header texts. The title and subtitle accessors
 * have no fields of their own: each reads and writes one of the grid fields, so the two sets of
 * names change the same state and a caller using both must expect that.
 */
package app.print.template;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PrintLayout {
    private Integer columns;
    private Float cellHeight;
    private Integer pageCount;
    private Float cellWidth;
    private Float marginTop;
    private Float marginLeft;
    private Integer gap;
    /**
     * pageIndex and selectedIndex start at 0 and also hold the title and subtitle placeholders.
     */
    private int pageIndex;
    private int selectedIndex;
    private Integer rows;
    /**
     * Both lists start empty in the constructor, and the getters return these same list objects,
     * so callers add and remove entries in place.
     */
    private ArrayList<PageText> items;
    private ArrayList<PageText> headers;
    private String pageId;
    private String templateId;
    private int imageWidth;
    private int imageHeight;
    private int spacing;
    private int padding;

    /**
     * pageId and templateId must be non-null; the numeric arguments are stored without range
     * checks.
     */
    public PrintLayout(String pageId, String templateId, int imageWidth, int imageHeight, int spacing, int padding) {
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        this.pageId = pageId;
        this.templateId = templateId;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.spacing = spacing;
        this.padding = padding;
        this.items = new ArrayList<>();
        this.headers = new ArrayList<>();
    }

    public final void setGap(Integer gap) {
        this.gap = gap;
    }

    /**
     * Replaces the list object itself, so a list obtained earlier from getItems no longer reflects
     * the layout's items.
     */
    public final void setItems(ArrayList<PageText> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    public final void setCellHeight(Float cellHeight) {
        this.cellHeight = cellHeight;
    }

    public final Integer getPageCount() {
        return this.pageCount;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final Float getMarginLeft() {
        return this.marginLeft;
    }

    public final Integer getRows() {
        return this.rows;
    }

    /**
     * headers has no setter, so its contents can change only through the list returned here.
     */
    public final ArrayList<PageText> getHeaders() {
        return this.headers;
    }

    public final int getImageHeight() {
        return this.imageHeight;
    }

    public final int getPadding() {
        return this.padding;
    }

    public final Float getCellWidth() {
        return this.cellWidth;
    }

    public final String getPageId() {
        return this.pageId;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public final Integer getColumns() {
        return this.columns;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final Float getMarginTop() {
        return this.marginTop;
    }

    public final Integer getGap() {
        return this.gap;
    }

    public final ArrayList<PageText> getItems() {
        return this.items;
    }

    public final int getImageWidth() {
        return this.imageWidth;
    }

    public final int getSpacing() {
        return this.spacing;
    }

    public final Float getCellHeight() {
        return this.cellHeight;
    }

    public final void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final void setMarginLeft(Float marginLeft) {
        this.marginLeft = marginLeft;
    }

    public final void setRows(Integer rows) {
        this.rows = rows;
    }

    public final void setCellWidth(Float cellWidth) {
        this.cellWidth = cellWidth;
    }

    public final void setColumns(Integer columns) {
        this.columns = columns;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final void setMarginTop(Float marginTop) {
        this.marginTop = marginTop;
    }

    // The title's and subtitle's text styling under the names the book review sets them by: the
    // same values that the message screen wraps the text with (width limit, font, text size,
    // letter spacing, placeholder).
    public final int getTitleWidth() { return this.gap == null ? 0 : this.gap; }
    /**
     * Setting the title width also changes getGap, and getTitleWidth reads a null gap as 0.
     * Example: after setGap(null) it returns 0, and after setTitleWidth(12) getGap returns 12.
     */
    public final void setTitleWidth(int titleWidth) { this.gap = titleWidth; }
    /**
     * Title font shares rows, so setTitleFont changes getRows and setRows changes the font.
     */
    public final int getTitleFont() { return this.rows == null ? 0 : this.rows; }
    public final void setTitleFont(int titleFont) { this.rows = titleFont; }
    /**
     * Title text size and letter spacing share marginLeft and cellWidth, and a null field reads as
     * 0f.
     */
    public final float getTitleTextSize() { return this.marginLeft == null ? 0f : this.marginLeft; }
    public final void setTitleTextSize(float titleTextSize) { this.marginLeft = titleTextSize; }
    public final float getTitleLetterSpacing() { return this.cellWidth == null ? 0f : this.cellWidth; }
    public final void setTitleLetterSpacing(float titleLetterSpacing) { this.cellWidth = titleLetterSpacing; }
    /**
     * Title placeholder shares pageIndex, which needs no null handling because it is a plain int.
     */
    public final int getTitlePlaceholder() { return this.pageIndex; }
    public final void setTitlePlaceholder(int titlePlaceholder) { this.pageIndex = titlePlaceholder; }
    /**
     * Subtitle width and font share pageCount and columns, and each reads as 0 when null.
     */
    public final int getSubtitleWidth() { return this.pageCount == null ? 0 : this.pageCount; }
    public final void setSubtitleWidth(int subtitleWidth) { this.pageCount = subtitleWidth; }
    public final int getSubtitleFont() { return this.columns == null ? 0 : this.columns; }
    public final void setSubtitleFont(int subtitleFont) { this.columns = subtitleFont; }
    /**
     * Subtitle text size and letter spacing share marginTop and cellHeight, and each reads as 0f
     * when null.
     */
    public final float getSubtitleTextSize() { return this.marginTop == null ? 0f : this.marginTop; }
    public final void setSubtitleTextSize(float subtitleTextSize) { this.marginTop = subtitleTextSize; }
    public final float getSubtitleLetterSpacing() { return this.cellHeight == null ? 0f : this.cellHeight; }
    public final void setSubtitleLetterSpacing(float subtitleLetterSpacing) { this.cellHeight = subtitleLetterSpacing; }
    /**
     * Subtitle placeholder shares selectedIndex, so setting it also moves getSelectedIndex.
     */
    public final int getSubtitlePlaceholder() { return this.selectedIndex; }
    public final void setSubtitlePlaceholder(int subtitlePlaceholder) { this.selectedIndex = subtitlePlaceholder; }
}
