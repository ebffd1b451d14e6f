/*
 * Checked Throwable that only wraps the cause it receives.
 */
package com.elnevex.network.exception;

public class InvalidEmailException extends Throwable {
  public InvalidEmailException(Throwable throwable) {
    super(throwable);
  }
}
