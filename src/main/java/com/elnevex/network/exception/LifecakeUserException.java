/*
 * Holds just the given cause. Its Throwable parent means catch (Exception) skips it.
 */
package com.elnevex.network.exception;

public class LifecakeUserException extends Throwable {

  public LifecakeUserException(Throwable throwable) {
    super(throwable);
  }
}
