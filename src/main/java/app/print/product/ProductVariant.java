/*
 * Immutable record of one product variant: ids, title and description, a sort position, a framed
 * flag, three image URLs, a price string, a SKU, a count and a cover ProductTemplate, each set
 * once by the constructor and returned unchanged by its getter.
 */
package app.print.product;

public final class ProductVariant {

  private final String creationId;
  private final int count;
  private final String description;
  private final String imageUrl;
  private final String previewUrl;
  private final String price;
  private final ProductTemplate cover;
  private final String sku;
  /**
   * Boxed Integer, unlike count, so it may be null; unboxing getSortIndex into an int would then
   * throw NullPointerException.
   */
  private final Integer sortIndex;
  private final String thumbUrl;
  private final String title;
  private final String variantId;
  private final boolean framed;

  /**
   * Many adjacent String parameters, so swapping two of them, such as thumbUrl and previewUrl,
   * still compiles; check argument order at each call site.
   */
  public ProductVariant(String variantId, String creationId, String title, String description,
      Integer sortIndex, boolean framed, String thumbUrl, String previewUrl, String imageUrl,
      String price, String sku, int count, ProductTemplate cover) {
    this.variantId = variantId;
    this.creationId = creationId;
    this.title = title;
    this.description = description;
    this.sortIndex = sortIndex;
    this.framed = framed;
    this.thumbUrl = thumbUrl;
    this.previewUrl = previewUrl;
    this.imageUrl = imageUrl;
    this.price = price;
    this.sku = sku;
    this.count = count;
    this.cover = cover;
  }

  public ProductTemplate getCover() {
    return cover;
  }

  public String getCreationId() {
    return creationId;
  }

  public String getThumbUrl() {
    return thumbUrl;
  }

  public String getPreviewUrl() {
    return previewUrl;
  }

  public Integer getSortIndex() {
    return sortIndex;
  }

  public String getSku() {
    return sku;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getPrice() {
    return price;
  }

  public int getCount() {
    return count;
  }

  public String getDescription() {
    return description;
  }

  public String getTitle() {
    return title;
  }

  public String getVariantId() {
    return variantId;
  }

  public boolean isFramed() {
    return framed;
  }
}
