/*
 * A wrapper for a cause that extends Throwable, so it is checked and is not an Exception.
 */
package com.elnevex.network.exception;

public class InvalidMagicLinkException extends Throwable {

  public InvalidMagicLinkException(Throwable throwable) {
    super(throwable);
  }
}
