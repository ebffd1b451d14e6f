/*
 * Base type holding only an immutable id string, which the element subclasses set through
 * super(id).
 */
package app.print.product;

public class Element {

  private final String id;

  public Element(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
