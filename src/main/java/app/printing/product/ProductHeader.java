/*
 * Holds the text for one product section, a header with subtitle and footer, plus an int position,
 * all set once.
 */
package app.printing.product;

import ok.Intrinsics;

public final class ProductHeader {

    private final String subtitle;
    private final String header;
    private final String footer;
    private final int position;

    /**
     * position comes first; only header is given to Intrinsics.f, while subtitle and footer are
     * stored as passed.
     */
    public ProductHeader(int i, String str, String str2, String str3) {
      Intrinsics.f(str, "header");
      this.position = i;
      this.header = str;
      this.subtitle = str2;
      this.footer = str3;
    }

    public final String getSubtitle() {
      return this.subtitle;
    }

    public final String getHeader() {
      return this.header;
    }

    public final int getPosition() {
      return this.position;
    }

    public final String getFooter() {
      return this.footer;
    }

}
