/*
 * Holds an element id together with a CMYK colour, both fixed at construction and read back
 * through a getter.
 */
package app.print.product;

import com.elnevex.network.retrofit.CMYKColour;

public final class ColourElement extends Element {

  private final CMYKColour colour;

  public ColourElement(String id, CMYKColour colour) {
    super(id);
    this.colour = colour;
  }

  public CMYKColour getColour() {
    return colour;
  }
}
