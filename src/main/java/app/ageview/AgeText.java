/*
 * Holds three label and value text pairs that AgeView fills and then reads back to draw its rows,
 * and every field starts as an empty string. The value slots are backed by fields named day, month
 * and year, but callers store whatever numbers they need in them, such as the years, months and
 * days of an age. setDate fills all three value slots at once from a date string, while each
 * setter writes one slot.
 */
package app.ageview;

import java.util.List;

import ok.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import wk.StringsKt;

public final class AgeText {

    private String label0 = "";
    private String day = "";
    private String label1 = "";
    private String month = "";
    private String label2 = "";
    private String year = "";

    public final String getLabel0() {
        return this.label0;
    }

    public final String getLabel1() {
        return this.label1;
    }

    public final String getLabel2() {
        return this.label2;
    }

    public final String getValue0() {
        return this.day;
    }

    public final String getValue1() {
        return this.month;
    }

    public final String getValue2() {
        return this.year;
    }

    /**
     * Requires a "yyyy-MM-dd" string, and LocalDate.parse throws if the string does not match. The
     * date is reformatted so the year keeps only two digits while month and day keep their leading
     * zeros. Elements 0, 1 and 2 of the list that StringsKt.b0 returns for that text and "-" then
     * go to year, month and day.
     */
    public final void setDate(String origDateString) {
        Intrinsics.f(origDateString, "origDateString");
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yy-MM-dd");
        String formatted = LocalDate.parse(origDateString, DateTimeFormatter.ofPattern("yyyy-MM-dd")).format(formatter);
        Intrinsics.c(formatted);
        List<String> parts = StringsKt.b0(formatted, new String[]{"-"}, false, 0, 6, null);
        this.year = parts.get(0);
        this.month = parts.get(1);
        this.day = parts.get(2);
    }

    public final void setLabel0(String value) {
        Intrinsics.f(value, "<set-?>");
        this.label0 = value;
    }

    public final void setLabel1(String value) {
        Intrinsics.f(value, "<set-?>");
        this.label1 = value;
    }

    public final void setLabel2(String value) {
        Intrinsics.f(value, "<set-?>");
        this.label2 = value;
    }

    public final void setValue0(String value) {
        Intrinsics.f(value, "<set-?>");
        this.day = value;
    }

    public final void setValue1(String value) {
        Intrinsics.f(value, "<set-?>");
        this.month = value;
    }

    public final void setValue2(String value) {
        Intrinsics.f(value, "<set-?>");
        this.year = value;
    }
}
