/*
 * Wraps another Throwable as its cause; because it extends Throwable directly, catch blocks for
 * Exception or Error do not catch it.
 */
package app.print.product;

public final class ProductDataException extends Throwable {

  public ProductDataException(Throwable throwable) {
    super(throwable);
  }
}
