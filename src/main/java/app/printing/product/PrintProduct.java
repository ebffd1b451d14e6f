/*
 * Immutable description of one printable product, with identifiers, display text, an image URL, a
 * sort value and its ProductType. All of these are set once in the constructor and read through
 * getters.
 */
package app.printing.product;

import ok.Intrinsics;

public final class PrintProduct {

    private final String id;
    private final String subtitle;
    private final String title;
    private final String imageUrl;
    private final String sortValue;
    private final ProductType type;
    private final String caption;

    /**
     * Argument order differs from field order, with subtitle sixth and caption seventh. These two
     * are the only arguments not given to Intrinsics.f and are stored exactly as passed, so a null
     * stays null.
     */
    public PrintProduct(String str, String str2, String str3, String str4, ProductType productType, String str5, String str6) {
      Intrinsics.f(str, "id");
      Intrinsics.f(str2, "title");
      Intrinsics.f(str3, "imageUrl");
      Intrinsics.f(str4, "sortValue");
      Intrinsics.f(productType, "type");
      this.id = str;
      this.title = str2;
      this.imageUrl = str3;
      this.sortValue = str4;
      this.type = productType;
      this.subtitle = str5;
      this.caption = str6;
    }

    public final String getId() {
      return this.id;
    }

    public final String getImageUrl() {
      return this.imageUrl;
    }

    public final String getCaption() {
      return this.caption;
    }

    public final String getSubtitle() {
      return this.subtitle;
    }

    public final String getSortValue() {
      return this.sortValue;
    }

    public final String getTitle() {
      return this.title;
    }

    public final ProductType getType() {
      return this.type;
    }

}
