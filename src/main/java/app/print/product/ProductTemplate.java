/*
 * Groups a template id with a list of elements and a list of extra strings, all stored by
 * reference at construction.
 */
package app.print.product;

import java.util.List;

public final class ProductTemplate {

  /**
   * Declared as a raw List, so the getters return it under an unchecked conversion; it must hold
   * Element objects or iteration fails with ClassCastException.
   */
  private final List elements;
  private final String templateId;
  private final List extras;

  public ProductTemplate(String templateId, List elements, List extras) {
    this.templateId = templateId;
    this.elements = elements;
    this.extras = extras;
  }

  public List<Element> getElements() {
    return elements;
  }

  public String getTemplateId() {
    return templateId;
  }

  public List<String> getExtras() {
    return extras;
  }
}
