/*
 * Carries an element id plus a thumbnail URL, a width, a height and a Crop value, all fixed at
 * construction and returned unchanged by the getters.
 */
package app.print.product;

import com.elnevex.network.retrofit.Crop;

public final class CropElement extends Element {

  private final Crop crop;
  private final int width;
  private final String thumbUrl;
  private final int height;

  /**
   * The argument order is thumbUrl, width, height, crop, which differs from the field order.
   */
  public CropElement(String id, String thumbUrl, int width, int height, Crop crop) {
    super(id);
    this.thumbUrl = thumbUrl;
    this.width = width;
    this.height = height;
    this.crop = crop;
  }

  public Crop getCrop() {
    return crop;
  }

  public int getWidth() {
    return width;
  }

  public String getThumbUrl() {
    return thumbUrl;
  }

  public int getHeight() {
    return height;
  }
}
