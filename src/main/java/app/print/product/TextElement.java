/*
 * Pairs an element id with a text string and a CMYK colour, all fixed at construction and returned
 * unchanged by the getters.
 */
package app.print.product;

import com.elnevex.network.retrofit.CMYKColour;

public final class TextElement extends Element {

  private final CMYKColour colour;
  private final String text;

  /**
   * The parameter order is id, text, colour, while the fields are declared colour first.
   */
  public TextElement(String id, String text, CMYKColour colour) {
    super(id);
    this.text = text;
    this.colour = colour;
  }

  public CMYKColour getColour() {
    return colour;
  }

  public String getText() {
    return text;
  }
}
