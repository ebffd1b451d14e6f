/*
 * Stores only a cause. It extends Throwable, so it is checked but is not an Exception.
 */
package com.elnevex.network.exception.general;

public class NonExistantException extends Throwable {

  public NonExistantException(Throwable cause) {
    super(cause);
  }
}
