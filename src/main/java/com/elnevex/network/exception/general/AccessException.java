/*
 * A checked Throwable that wraps a cause. Code that throws it must declare it or catch it.
 */
package com.elnevex.network.exception.general;

public class AccessException extends Throwable {

  public AccessException(Throwable cause) {
    super(cause);
  }
}
