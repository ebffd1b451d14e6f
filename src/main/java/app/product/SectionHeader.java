/*
 * Holds a section's integer type, a header that can be replaced later and an optional footer. The
 * two shorter constructors both delegate to the three-argument one.
 */
package app.product;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ok.l_2;

public final class SectionHeader {
    private final int    type;
    private String header;
    /**
     * Set only by the constructors and may be null, because it is not passed to l_2.f and has no
     * setter.
     */
    private String footer;

    public SectionHeader(int i, String str, String str2) {
        l_2.f(str, "header");
        this.type = i;
        this.header = str;
        this.footer = str2;
    }

    /**
     * Leaves the footer null.
     */
    public SectionHeader(int i, String str) {
        this(i, str, null);
    }

    // Bit 4 of the mask means the footer was left out and defaults to null
    public SectionHeader(int i, String str, String str2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // With i2 = 4 the footer is null even if str2 was given. With i2 = 0, str2 is kept.
        this(i, str, (i2 & 4) != 0 ? null : str2);
    }

    public final String getFooter() {
        return this.footer;
    }

    public final String getHeader() {
        return this.header;
    }

    public final int getType() {
        return this.type;
    }

    public final void setHeader(String str) {
        l_2.f(str, "<set-?>");
        this.header = str;
    }
}
